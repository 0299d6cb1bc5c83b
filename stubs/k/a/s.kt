// Stand-in for kotlinx.coroutines' CompletedWithCancellation under its minified name k.a.s.
package k.a

class s(@JvmField val a: Any?, @JvmField val b: (Throwable) -> Unit)
