// Stand-in for kotlinx.coroutines' CoroutineContextKt under its minified name k.a.v: a is
// newCoroutineContext.
package k.a

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.CoroutineContext

object v {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun a(scope: CoroutineScope, context: CoroutineContext): CoroutineContext = scope.newCoroutineContext(context)
}
