// Stand-in for Okio's AsyncTimeout sink under its minified name m.c: a sink that writes under a timeout.
package m

import okio.AsyncTimeout
import okio.Sink

class c(timeout: AsyncTimeout, sink: Sink) : Sink by timeout.sink(sink)
