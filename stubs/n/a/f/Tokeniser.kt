// Stand-in for jsoup's Tokeniser under the name n.a.f.Tokeniser: reads its input through its state;
// charsBuilder and charsString hold pending characters, charPending is the character token, emitPending the
// pending token, isEmitPending tells that one is pending.
package n.a.f

import org.jsoup.parser.ParseErrorList

class Tokeniser(@JvmField val reader: CharacterReader, @Suppress("UNUSED_PARAMETER") errors: ParseErrorList) {
    @JvmField
    var isEmitPending = false

    @JvmField
    val state = Data

    @JvmField
    val charsBuilder = StringBuilder()

    @JvmField
    var charsString: String? = null

    @JvmField
    val charPending = Token.Character()

    @JvmField
    var emitPending: Token = Token.EOF()

    /** The data state: each read takes the next chunk of input as characters; the end of input emits EOF. */
    object Data {
        fun read(tokeniser: Tokeniser, reader: CharacterReader) {
            val chunk = reader.read()
            if (chunk == null) {
                tokeniser.emitPending = Token.EOF()
                tokeniser.isEmitPending = true
            } else {
                tokeniser.charsBuilder.append(chunk)
            }
        }
    }
}
