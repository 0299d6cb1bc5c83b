// Stand-in for RxJava's Disposable under its minified name h.c.u.b.
package h.c.u

typealias b = io.reactivex.disposables.Disposable
