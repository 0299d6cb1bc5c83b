// Stand-in for jsoup's CharacterReader under its minified name n.a.f.a: hands out its input in chunks of
// the buffer's size.
package n.a.f

import java.io.Reader

class a(private val reader: Reader, private val bufferSize: Int) {
    fun read(): String? {
        val buffer = CharArray(bufferSize)
        val count = reader.read(buffer)
        return if (count < 0) null else String(buffer, 0, count)
    }
}
