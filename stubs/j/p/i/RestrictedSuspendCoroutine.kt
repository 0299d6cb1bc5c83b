// Stand-in for Kotlin's coroutine made from a suspend function in an empty context (a class
// that the compiler names there).
package j.p.i

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

class RestrictedSuspendCoroutine<R, T>(completion: Continuation<T>, @Suppress("UNUSED_PARAMETER") probe: Continuation<T>, block: suspend R.() -> T, receiver: R) :
    j.p.j.a.ContinuationImpl(block.createCoroutineUnintercepted(receiver, completion))
