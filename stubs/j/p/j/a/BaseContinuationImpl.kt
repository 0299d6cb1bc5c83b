// Stand-in for Kotlin's BaseContinuationImpl under the name j.p.j.a.BaseContinuationImpl: a coroutine body whose
// create makes its own continuation for a receiver and a completion.
package j.p.j.a

import kotlin.coroutines.Continuation

interface BaseContinuationImpl {
    fun create(receiver: Any?, completion: Continuation<*>): Continuation<Unit>
}
