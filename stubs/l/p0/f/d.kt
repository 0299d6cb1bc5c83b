// Stand-in for OkHttp's TaskRunner under its minified name l.p0.f.d: i is its logger.
package l.p0.f

import java.util.logging.Logger
import okhttp3.internal.concurrent.TaskRunner

object d {
    val i: Logger get() = TaskRunner.logger
}
