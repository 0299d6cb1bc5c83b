// Stand-in for Kotlin's TransformingSequence under the name j.w.TransformingSequence.
package j.w

class TransformingSequence<T, R>(private val sequence: Sequence<T>, private val transformer: (T) -> R) : Sequence<R> {
    override fun iterator(): Iterator<R> = sequence.map(transformer).iterator()
}
