// Stand-in for Kotlin's CollectionsKt under its minified name j.n.e_2: l is listOf, n keeps a list's
// read-only form as small as its size allows.
package j.n

object e_2 {
    @JvmStatic
    fun <T> l(elements: Array<out T>): List<T> = listOf(*elements)

    fun <T> n(list: List<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> list
    }
}
