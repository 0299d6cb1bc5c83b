// Stand-in for Kotlin's EmptyCoroutineContext under the name j.p.EmptyCoroutineContext (instance d).
package j.p

class EmptyCoroutineContext private constructor() : CoroutineContext,
    kotlin.coroutines.CoroutineContext by kotlin.coroutines.EmptyCoroutineContext {
    companion object {
        @JvmField
        val d = EmptyCoroutineContext()
    }
}
