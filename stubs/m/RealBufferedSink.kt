// Stand-in for Okio's RealBufferedSink under the name m.RealBufferedSink: makes the real one for a sink.
package m

import okio.BufferedSink
import okio.Sink
import okio.buffer

object RealBufferedSink {
    operator fun invoke(sink: Sink): BufferedSink = sink.buffer()
}
