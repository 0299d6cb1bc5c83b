// Stand-in for jsoup's Parser under its minified name n.a.f.g_2: a = its errors, b = its settings; it
// hands the parse on to jsoup's HTML parser.
package n.a.f

import org.jsoup.nodes.Document
import org.jsoup.parser.ParseErrorList
import org.jsoup.parser.ParseSettings
import org.jsoup.parser.Parser

class g_2(@Suppress("UNUSED_PARAMETER") treeBuilder: b) {
    private val parser = Parser.htmlParser()

    @JvmField
    val a: ParseErrorList = parser.errors

    @JvmField
    val b: ParseSettings = parser.settings()

    fun parse(html: String, baseUri: String): Document = parser.parseInput(html, baseUri)
}
