// Stand-in for RxJava's OnErrorNotImplementedException under its minified name h.c.v.c.
package h.c.v

typealias c = io.reactivex.exceptions.OnErrorNotImplementedException
