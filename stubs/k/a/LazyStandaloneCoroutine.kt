// Stand-in for kotlinx.coroutines' LazyStandaloneCoroutine under the name k.a.LazyStandaloneCoroutine.
package k.a

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

class LazyStandaloneCoroutine(parentContext: CoroutineContext, private val block: suspend CoroutineScope.() -> Unit) : StandaloneCoroutine(parentContext, false) {
    /**
     * The body coroutine is created at start, not at construction as in kotlinx.coroutines.
     */
    @OptIn(InternalCoroutinesApi::class)
    override fun onStart() = CoroutineStart.DEFAULT(block, this, this)
}
