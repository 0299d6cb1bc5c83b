// Stand-in for RxJava's EmptySubscription under its minified name h.c.y.i.d.
package h.c.y.i

typealias d = io.reactivex.internal.subscriptions.EmptySubscription
