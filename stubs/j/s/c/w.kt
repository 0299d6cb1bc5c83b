// Stand-in for Kotlin's ReflectionFactory under its minified name j.s.c.w.
package j.s.c

open class w : kotlin.jvm.internal.ReflectionFactory()
