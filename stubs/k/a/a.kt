// Stand-in for kotlinx.coroutines' AbstractCoroutine under its minified name k.a.a: R is start.
package k.a

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
abstract class a<in T>(parentContext: CoroutineContext, initParentJob: Boolean, active: Boolean) :
    AbstractCoroutine<T>(parentContext, initParentJob, active), z {
    override val coroutineContext: CoroutineContext get() = context

    override fun f(): j.p.f_2 = j.p.f_2.of(context)

    fun <R> R(start: CoroutineStart, receiver: R, block: suspend R.() -> T) = start(start, receiver, block)
}
