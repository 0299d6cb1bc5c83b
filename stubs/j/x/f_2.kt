// Stand-in for Kotlin's StringsKt under its minified name j.x.f_2: b is startsWith with its default mask.
package j.x

object f_2 {
    @JvmStatic
    fun b(text: String, prefix: String, ignoreCase: Boolean, mask: Int): Boolean =
        text.startsWith(prefix, if (mask and 2 != 0) false else ignoreCase)
}
