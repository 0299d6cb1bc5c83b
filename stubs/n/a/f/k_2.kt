// Stand-in for jsoup's Tokeniser under its minified name n.a.f.k_2: reads its input through its state c;
// g and f hold pending characters, l is the character token, d the pending token, e_3 tells that one is
// pending.
package n.a.f

import org.jsoup.parser.ParseErrorList

class k_2(@JvmField val a_4: a, @Suppress("UNUSED_PARAMETER") errors: ParseErrorList) {
    @JvmField
    var e_3 = false

    @JvmField
    val c = Data

    @JvmField
    val g = StringBuilder()

    @JvmField
    var f: String? = null

    @JvmField
    val l = i_2.Character()

    @JvmField
    var d: i_2 = i_2.EOF()

    /** The data state: each read takes the next chunk of input as characters; the end of input emits EOF. */
    object Data {
        fun n(tokeniser: k_2, reader: a) {
            val chunk = reader.read()
            if (chunk == null) {
                tokeniser.d = i_2.EOF()
                tokeniser.e_3 = true
            } else {
                tokeniser.g.append(chunk)
            }
        }
    }
}
