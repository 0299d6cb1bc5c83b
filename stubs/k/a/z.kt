// Stand-in for kotlinx.coroutines' CoroutineScope under its minified name k.a.z: f() is its context.
package k.a

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

interface z : CoroutineScope {
    fun f(): j.p.f_2

    override val coroutineContext: CoroutineContext get() = f()
}
