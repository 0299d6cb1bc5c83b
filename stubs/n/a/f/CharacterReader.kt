// Stand-in for jsoup's CharacterReader under the name n.a.f.CharacterReader: hands out its input in chunks of
// the buffer's size.
package n.a.f

import java.io.Reader

class CharacterReader(private val reader: Reader, private val bufferSize: Int) {
    fun read(): String? {
        val buffer = CharArray(bufferSize)
        val count = reader.read(buffer)
        return if (count < 0) null else String(buffer, 0, count)
    }
}
