// Stand-in for Kotlin's FlatteningSequence under the name j.w.FlatteningSequence.
package j.w

class FlatteningSequence<T, R, E>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R,
    private val iterator: (R) -> Iterator<E>
) : Sequence<E> {
    override fun iterator(): Iterator<E> = sequence.flatMap { Sequence { iterator(transformer(it)) } }.iterator()
}
