// Stand-in for Kotlin's CollectionsKt under its minified name j.n.e_2: n is its internal
// optimizeReadOnlyList, which keeps a list's read-only form as small as its size allows.
package j.n

object e_2 {
    fun <T> n(list: List<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> list
    }
}
