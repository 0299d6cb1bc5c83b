// Stand-in for jsoup's Document under its minified name n.a.e.g_2: a view of a real document; o is the
// parser that made it.
package n.a.e

import org.jsoup.nodes.Document

class g_2(@JvmField val document: Document) : i_2(document) {
    @JvmField
    var o: n.a.f.g_2? = null

    constructor(baseUri: String) : this(Document(baseUri))
}
