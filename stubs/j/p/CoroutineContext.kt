// Stand-in for Kotlin's CoroutineContext under the name j.p.CoroutineContext.
package j.p

interface CoroutineContext : kotlin.coroutines.CoroutineContext
