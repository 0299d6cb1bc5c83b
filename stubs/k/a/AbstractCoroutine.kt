// Stand-in for kotlinx.coroutines' AbstractCoroutine under the name k.a.AbstractCoroutine.
package k.a

import kotlin.coroutines.CoroutineContext

abstract class AbstractCoroutine<T>(parentContext: CoroutineContext, active: Boolean) : a<T>(parentContext, true, active) {
    fun <R> R(start: CoroutineStart, receiver: R, block: suspend R.() -> T) = R(start.start, receiver, block)
}
