// Stand-in for kotlinx.coroutines' StandaloneCoroutine under its minified name k.a.m1.
package k.a

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

open class m1(parentContext: CoroutineContext, active: Boolean) : a<Unit>(parentContext, true, active) {
    @OptIn(InternalCoroutinesApi::class)
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
