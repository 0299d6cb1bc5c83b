// Stand-in for OkHttp's TaskQueue under its minified name l.p0.f.c: wraps a real queue; f is its name.
package l.p0.f

import okhttp3.internal.concurrent.TaskQueue

class c(val queue: TaskQueue) {
    val f: String get() = queue.toString()
}
