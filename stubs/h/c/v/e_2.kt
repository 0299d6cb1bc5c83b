// Stand-in for RxJava's UndeliverableException under its minified name h.c.v.e_2.
package h.c.v

typealias e_2 = io.reactivex.exceptions.UndeliverableException
