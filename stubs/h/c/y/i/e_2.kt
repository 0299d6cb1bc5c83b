// Stand-in for RxJava's ScalarSubscription under its minified name h.c.y.i.e_2: gives one value to a
// subscriber on request.
package h.c.y.i

import io.reactivex.internal.subscriptions.ScalarSubscription
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

object e_2 {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> invoke(subscriber: Subscriber<in T>, value: Any?): Subscription = ScalarSubscription(subscriber, value as T)
}
