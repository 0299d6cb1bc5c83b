// Stand-in for Kotlin's ContinuationImpl under its minified name j.p.j.a.c: wraps a real continuation,
// and i() gives it through its context's interceptor.
package j.p.j.a

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

open class c(private val delegate: Continuation<Unit>) : Continuation<Unit> by delegate {
    fun i(): Continuation<Unit> = delegate.intercepted()
}
