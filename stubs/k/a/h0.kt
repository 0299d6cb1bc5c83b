// Stand-in for kotlinx.coroutines' Dispatchers under its minified name k.a.h0: a is Default.
package k.a

object h0 {
    @JvmField
    val a: x = Dispatchers.a
}
