// Stand-in for Kotlin's Reflection under its minified name j.s.c.v: a holds the reflection factory.
package j.s.c

object v {
    @JvmField
    val a = w()
}
