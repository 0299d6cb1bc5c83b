// Stand-in for jsoup's Evaluator under its minified name n.a.g.d: a is matches, handed on to a real
// evaluator.
package n.a.g

import n.a.e.i_2
import org.jsoup.select.Evaluator

class d(private val evaluator: Evaluator) {
    fun a(root: i_2, element: i_2): Boolean = evaluator.matches(root.element, element.element)
}
