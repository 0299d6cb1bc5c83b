// Stand-in for Kotlin's ContinuationImpl under the name j.p.j.a.ContinuationImpl: wraps a real continuation,
// and intercepted() gives it through its context's interceptor.
package j.p.j.a

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

open class ContinuationImpl(private val delegate: Continuation<Unit>) : Continuation<Unit> by delegate {
    fun intercepted(): Continuation<Unit> = delegate.intercepted()
}
