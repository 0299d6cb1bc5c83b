package app.async

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine body DeferredBlock starts: runs the block with the coroutine's scope and gives its result. */
class DeferredBlockBody(
    private val owner: DeferredBlock,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (owner.block as suspend CoroutineScope.() -> Any?)(scope)
}
