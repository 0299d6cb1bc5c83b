// Stand-in for kotlinx.coroutines' DispatchedContinuationKt under its minified name k.a.v1.f_2: a is
// resumeCancellableWith.
package k.a.v1

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.coroutines.Continuation

object f_2 {
    @OptIn(InternalCoroutinesApi::class)
    fun <T> a(continuation: Continuation<T>, result: Result<T>, onCancellation: ((Throwable) -> Unit)?) =
        continuation.resumeCancellableWith(result, onCancellation)
}
