// Stand-in for kotlinx.coroutines' CoroutineStart under the name k.a.CoroutineStart (its LAZY entry).
package k.a

class CoroutineStart private constructor(val start: kotlinx.coroutines.CoroutineStart) {
    companion object {
        @JvmField
        val LAZY = CoroutineStart(kotlinx.coroutines.CoroutineStart.LAZY)
    }
}
