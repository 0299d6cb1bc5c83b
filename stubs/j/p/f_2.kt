// Stand-in for Kotlin's CoroutineContext under its minified name j.p.f_2: a view of a real context.
package j.p

import kotlin.coroutines.CoroutineContext

interface f_2 : CoroutineContext {
    companion object {
        fun of(context: CoroutineContext): f_2 = context as? f_2 ?: object : f_2, CoroutineContext by context {}
    }
}
