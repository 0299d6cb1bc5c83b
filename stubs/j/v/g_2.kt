// Stand-in for Kotlin's KProperty under its minified name j.v.g_2.
package j.v

import kotlin.reflect.KProperty

interface g_2<out V> : KProperty<V>
