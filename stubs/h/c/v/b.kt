// Stand-in for RxJava's MissingBackpressureException under its minified name h.c.v.b.
package h.c.v

typealias b = io.reactivex.exceptions.MissingBackpressureException
