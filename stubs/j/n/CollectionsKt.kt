// Stand-in for Kotlin's CollectionsKt under the name j.n.CollectionsKt: its internal
// optimizeReadOnlyList, which keeps a list's read-only form as small as its size allows.
package j.n

object CollectionsKt {
    fun <T> optimizeReadOnlyList(list: List<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> list
    }
}
