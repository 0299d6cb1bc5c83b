// Stand-in for reactive-streams' Subscriber under its minified name n.c.b: f = onSubscribe, b = onError,
// c = onComplete.
package n.c

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

interface b<T> : Subscriber<T> {
    fun f(subscription: Subscription) = onSubscribe(subscription)

    fun b(error: Throwable) = onError(error)

    fun c() = onComplete()
}
