// Stand-in for Kotlin's Lazy under its minified name j.d: hands on to a real Lazy.
package j

class d<out T>(private val lazy: Lazy<T>) : Lazy<T> by lazy
