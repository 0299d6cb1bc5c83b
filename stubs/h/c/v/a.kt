// Stand-in for RxJava's CompositeException under its minified name h.c.v.a.
package h.c.v

typealias a = io.reactivex.exceptions.CompositeException
