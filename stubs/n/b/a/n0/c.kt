// Stand-in for Kodein's LazyDelegate under its minified name n.b.a.n0.c: a is provideDelegate.
package n.b.a.n0

fun interface c<out V> {
    fun a(thisRef: Any?, property: kotlin.reflect.KProperty<*>): Lazy<V>
}
