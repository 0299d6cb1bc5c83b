// Stand-in for Kotlin's Function0 under its minified name j.s.b.a.
package j.s.b

interface a<out R> : kotlin.jvm.functions.Function0<R>
