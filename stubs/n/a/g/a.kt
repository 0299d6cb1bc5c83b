// Stand-in for jsoup's Collector.Accumulator under its minified name n.a.g.a: adds each element under root
// that the evaluator matches.
package n.a.g

import n.a.e.i_2
import n.a.e.n_2

class a(private val root: i_2, private val elements: c, private val evaluator: d) : e_2 {
    override fun a(node: n_2, depth: Int) {
        if (node is i_2 && evaluator.a(root, node)) elements.add(node.element)
    }
}
