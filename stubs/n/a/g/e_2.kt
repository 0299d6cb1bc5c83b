// Stand-in for jsoup's NodeVisitor under its minified name n.a.g.e_2: a = head, b = tail.
package n.a.g

import n.a.e.n_2

interface e_2 {
    fun a(node: n_2, depth: Int)

    fun b(node: n_2, depth: Int) {}
}
