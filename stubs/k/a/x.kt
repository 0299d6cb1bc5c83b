// Stand-in for kotlinx.coroutines' CoroutineDispatcher under its minified name k.a.x: hands each block on
// to a real dispatcher; s0 is dispatch.
package k.a

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

open class x(private val dispatcher: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext) = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)

    fun s0(context: CoroutineContext, block: Runnable) = dispatch(context, block)
}
