// Stand-in for Kotlin's AbstractCoroutineContextElement under its minified name j.p.a.
package j.p

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

abstract class a(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key)
