// Stand-in for Kotlin's TransformingSequence under its minified name j.w.n_2.
package j.w

class n_2<T, R>(private val sequence: Sequence<T>, private val transformer: (T) -> R) : Sequence<R> {
    override fun iterator(): Iterator<R> = sequence.map(transformer).iterator()
}
