// Stand-in for Kotlin's KProperty under its minified name j.v.g_2 (its implementations are real KProperty
// objects).
package j.v

interface g_2<out V>
