// Stand-in for Okio's OutputStreamSink under the name m.OutputStreamSink.
package m

import java.io.OutputStream
import okio.Buffer
import okio.Sink
import okio.Timeout

class OutputStreamSink(private val out: OutputStream, private val timeout: Timeout) : Sink {
    override fun write(source: Buffer, byteCount: Long) {
        // Okio throws ArrayIndexOutOfBoundsException here; this throws IllegalArgumentException.
        require(byteCount in 0..source.size) { "size=${source.size} byteCount=$byteCount" }
        var remaining = byteCount
        while (remaining > 0) {
            timeout.throwIfReached()
            val chunk = minOf(remaining, 8192L)
            source.writeTo(out, chunk)
            remaining -= chunk
        }
    }

    override fun flush() = out.flush()

    override fun close() = out.close()

    override fun timeout() = timeout

    override fun toString() = "sink($out)"
}
