// Stand-in for kotlinx.coroutines' Dispatchers under the name k.a.Dispatchers: a is Default.
package k.a

object Dispatchers {
    @JvmField
    val a = CoroutineDispatcher(kotlinx.coroutines.Dispatchers.Default)
}
