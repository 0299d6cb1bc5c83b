// Stand-in for Kotlin's coroutine made from a suspend function in a given context (a class
// that the compiler names there).
package j.p.i

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

@Suppress("UNUSED_PARAMETER")
class SuspendCoroutine<R, T>(completion: Continuation<T>, context: CoroutineContext, probe: Continuation<T>, probeContext: CoroutineContext, block: suspend R.() -> T, receiver: R) :
    j.p.j.a.ContinuationImpl(block.createCoroutineUnintercepted(receiver, completion))
