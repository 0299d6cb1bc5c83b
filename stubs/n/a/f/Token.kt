// Stand-in for jsoup's Token under the name n.a.f.Token: type is its type, reset() resets it.
package n.a.f

abstract class Token(@JvmField val type: TokenType) {
    open fun reset() {}

    enum class TokenType { Character, EndTag, EOF }

    class Character : Token(TokenType.Character) {
        @JvmField
        var data: String? = null

        override fun reset() {
            data = null
        }
    }

    class EndTag : Token(TokenType.EndTag)

    class EOF : Token(TokenType.EOF)
}
