// Stand-in for jsoup's HtmlTreeBuilder under the name n.a.f.HtmlTreeBuilder: process(token) takes the tokens; it
// gathers the characters and, at EOF, builds the real document with jsoup's parser into doc.
package n.a.f

import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.parser.ParseSettings

class HtmlTreeBuilder {
    lateinit var doc: Document
    lateinit var parser: Parser
    lateinit var settings: ParseSettings
    lateinit var reader: CharacterReader
    @JvmField var currentToken: Token? = null
    lateinit var tokeniser: Tokeniser
    lateinit var stack: ArrayList<Element> // open elements
    lateinit var baseUri: String
    lateinit var state: HtmlTreeBuilderState
    @JvmField var originalState: HtmlTreeBuilderState? = null
    @JvmField var baseUriSetFromDoc = false
    @JvmField var headElement: Element? = null
    @JvmField var formElement: Element? = null
    lateinit var formattingElements: ArrayList<Element>
    lateinit var pendingTableCharacters: ArrayList<String>
    lateinit var emptyEnd: Token.EndTag
    @JvmField var framesetOk = false
    @JvmField var fosterInserts = false
    private val text = StringBuilder()

    fun process(token: Token): Boolean {
        when (token) {
            is Token.Character -> text.append(token.data)
            is Token.EOF -> doc = parser.parseInput(text.toString(), baseUri).also { it.parser(parser) }
            else -> return false
        }
        return true
    }
}
