// Stand-in for jsoup's HtmlTreeBuilder under its minified name n.a.f.b: b(token) takes the tokens; it
// gathers the characters and, at EOF, builds the real document with jsoup's parser into d_4.
package n.a.f

import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.parser.ParseSettings

class b {
    lateinit var d_4: Document // document
    lateinit var a_4: g_2 // parser
    lateinit var h: ParseSettings
    lateinit var b: a // reader
    @JvmField var g: i_2? = null // current token
    lateinit var c_3: k_2 // tokeniser
    lateinit var e_3: ArrayList<Element> // open elements
    lateinit var f: String // base URI
    lateinit var k: c // state
    @JvmField var l: c? = null // original state
    @JvmField var m = false // base URI set from the document
    @JvmField var n_3: Element? = null // head element
    @JvmField var o: Element? = null // form element
    lateinit var p: ArrayList<Element> // formatting elements
    lateinit var q: ArrayList<String> // pending table characters
    lateinit var r: i_2.g_2 // empty end tag
    @JvmField var s = false // frameset ok
    @JvmField var t = false // foster inserts
    private val text = StringBuilder()

    fun b(token: i_2): Boolean {
        when (token) {
            is i_2.Character -> text.append(token.b)
            is i_2.EOF -> d_4 = a_4.parseInput(text.toString(), f).also { it.parser(a_4) }
            else -> return false
        }
        return true
    }
}
