// Stand-in for kotlinx.coroutines' LazyStandaloneCoroutine under its minified name k.a.f1.
package k.a

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

class f1(parentContext: CoroutineContext, private val block: suspend CoroutineScope.() -> Unit) : m1(parentContext, false) {
    @OptIn(InternalCoroutinesApi::class)
    override fun onStart() = CoroutineStart.DEFAULT(block, this, this)
}
