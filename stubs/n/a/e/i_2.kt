// Stand-in for jsoup's Element under its minified name n.a.e.i_2: a view of a real element.
package n.a.e

import org.jsoup.nodes.Element

open class i_2(@JvmField val element: Element) : n_2(element)
