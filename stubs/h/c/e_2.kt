// Stand-in for RxJava's Flowable under its minified name h.c.e_2.
package h.c

typealias e_2<T> = io.reactivex.Flowable<T>
