// Stand-in for Okio's ByteString internals (a file class
// whose name Kotlin cannot write): HEX_DIGIT_CHARS holds the hex digits, as
// Okio's own hex encoding writes them.
package m.z

import okio.ByteString.Companion.toByteString

object ByteStringInternals {
    @JvmField
    val HEX_DIGIT_CHARS: CharArray = (0 until 16).map { byteArrayOf(it.toByte()).toByteString().hex()[1] }.toCharArray()
}
