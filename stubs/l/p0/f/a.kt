// Stand-in for OkHttp's Task under its minified name l.p0.f.a: c_3 is its name.
package l.p0.f

import okhttp3.internal.concurrent.Task

abstract class a(name: String, cancelable: Boolean = true) : Task(name, cancelable) {
    val c_3: String get() = name
}
