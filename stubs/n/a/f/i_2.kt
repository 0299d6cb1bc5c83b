// Stand-in for jsoup's Token under its minified name n.a.f.i_2: a_4 is its type, g() resets it.
package n.a.f

abstract class i_2(@JvmField val a_4: j_2) {
    open fun g() {}

    enum class j_2 { Character, EndTag, EOF }

    class Character : i_2(j_2.Character) {
        @JvmField
        var b: String? = null

        override fun g() {
            b = null
        }
    }

    class g_2 : i_2(j_2.EndTag)

    class EOF : i_2(j_2.EOF)
}
