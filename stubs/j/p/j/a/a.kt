// Stand-in for Kotlin's BaseContinuationImpl under its minified name j.p.j.a.a: a coroutine body that
// makes its own continuation for a receiver and a completion.
package j.p.j.a

import kotlin.coroutines.Continuation

interface a {
    fun a(receiver: Any?, completion: Continuation<*>): Continuation<Unit>
}
