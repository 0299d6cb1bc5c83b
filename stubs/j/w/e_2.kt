// Stand-in for Kotlin's FlatteningSequence under its minified name j.w.e_2.
package j.w

class e_2<T, R, E>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R,
    private val iterator: (R) -> Iterator<E>
) : Sequence<E> {
    override fun iterator(): Iterator<E> = sequence.flatMap { Sequence { iterator(transformer(it)) } }.iterator()
}
