// Stand-in for jsoup's Collector.Accumulator (gone from the jsoup served here) under the name
// n.a.g.Accumulator: adds each element under root that the evaluator matches.
package n.a.g

import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.select.Elements
import org.jsoup.select.Evaluator
import org.jsoup.select.NodeVisitor

class Accumulator(private val root: Element, private val elements: Elements, private val evaluator: Evaluator) : NodeVisitor {
    override fun head(node: Node, depth: Int) {
        if (node is Element && evaluator.matches(root, node)) elements.add(node)
    }
}
