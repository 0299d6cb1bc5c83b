// Stand-in for Kotlin's FilteringSequence under the name j.w.FilteringSequence.
package j.w

class FilteringSequence<T>(private val sequence: Sequence<T>, private val sendWhen: Boolean, private val predicate: (T) -> Boolean) : Sequence<T> {
    override fun iterator(): Iterator<T> =
        (if (sendWhen) sequence.filter(predicate) else sequence.filterNot(predicate)).iterator()
}
