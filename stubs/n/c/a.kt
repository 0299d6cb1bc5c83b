// Stand-in for reactive-streams' Publisher under its minified name n.c.a: a is subscribe.
package n.c

import org.reactivestreams.Publisher

interface a<T> : Publisher<T> {
    fun a(subscriber: b<in T>) = subscribe(subscriber)
}
