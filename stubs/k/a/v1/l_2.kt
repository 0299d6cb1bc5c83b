// Stand-in for kotlinx.coroutines' MainDispatcherLoader under its minified name k.a.v1.l_2: b is
// Dispatchers.Main.
package k.a.v1

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object l_2 {
    @JvmField
    val b: MainCoroutineDispatcher = Dispatchers.Main
}
