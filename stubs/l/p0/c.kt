// Stand-in for OkHttp's Util under its minified name l.p0.c: q is parseHexDigit.
package l.p0

import okhttp3.internal.parseHexDigit

object c {
    fun q(char: Char): Int = char.parseHexDigit()
}
