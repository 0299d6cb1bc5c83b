// Stand-in for jsoup's Node under its minified name n.a.e.n_2: a view of a real node; d_4 = parent,
// f = childNodeSize, m = childNodes, r = nextSibling.
package n.a.e

import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node

open class n_2(@JvmField val node: Node) {
    val d_4: n_2 get() = of(node.parentNode()!!)

    fun f(): Int = node.childNodeSize()

    fun m(): List<n_2> = node.childNodes().map(::of)

    fun r(): n_2? = node.nextSibling()?.let(::of)

    override fun equals(other: Any?) = other is n_2 && other.node === node

    override fun hashCode() = System.identityHashCode(node)

    companion object {
        fun of(node: Node): n_2 = when (node) {
            is Document -> g_2(node)
            is Element -> i_2(node)
            else -> n_2(node)
        }
    }
}
