// Stand-in for Okio's AsyncTimeout source under its minified name m.d: a source that reads under a
// timeout.
package m

import okio.AsyncTimeout
import okio.Source

class d(timeout: AsyncTimeout, source: Source) : Source by timeout.source(source)
