// Stand-in for Kotlin's PlatformImplementations under its minified name j.q.b.a.
package j.q.b

object a {
    fun a(cause: Throwable, exception: Throwable) = cause.addSuppressed(exception)
}
