// Stand-in for Kodein's lazy context delegate provider under its minified name n.b.a.n0.d: its lazy gives
// the Kodein of the nearest KodeinAware around the context.
package n.b.a.n0

import android.content.Context
import app.aldaria.datasource.findKodein
import n.b.a.l_2

class d(private val getContext: () -> Context) : c<Any> {
    override fun a(thisRef: Any?, property: kotlin.reflect.KProperty<*>) = lazy { l_2(findKodein(thisRef, getContext())) }
}
