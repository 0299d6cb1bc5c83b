// Stand-in for RxJava's Scheduler under its minified name h.c.p_2.
package h.c

typealias p_2 = io.reactivex.Scheduler
