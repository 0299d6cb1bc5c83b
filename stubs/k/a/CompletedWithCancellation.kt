// Stand-in for kotlinx.coroutines' CompletedWithCancellation under the name k.a.CompletedWithCancellation.
package k.a

class CompletedWithCancellation(@JvmField val result: Any?, @JvmField val onCancellation: (Throwable) -> Unit)
