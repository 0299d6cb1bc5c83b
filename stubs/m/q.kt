// Stand-in for Okio's RealBufferedSink under its minified name m.q: makes the real one for a sink.
package m

import okio.BufferedSink
import okio.Sink
import okio.buffer

object q {
    operator fun invoke(sink: Sink): BufferedSink = sink.buffer()
}
