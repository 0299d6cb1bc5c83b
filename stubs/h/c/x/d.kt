// Stand-in for RxJava's Function under its minified name h.c.x.d: d is apply.
package h.c.x

interface d<T, R> : io.reactivex.functions.Function<T, R> {
    fun d(value: T): R = apply(value!!)
}
