// Stand-in for Kodein's androidx module (not served): closestKodein() gives the Kodein of the nearest
// KodeinAware around a fragment: its context chain, then the Application.
package org.kodein.di.android.x

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.LazyDelegate

fun Fragment.closestKodein(): LazyDelegate<Kodein> = object : LazyDelegate<Kodein> {
    override fun provideDelegate(receiver: Any?, prop: KProperty<Any?>) = lazy { closestKodein(receiver, requireContext()) }
}

fun closestKodein(thisRef: Any?, context: Context): Kodein {
    var current: Context? = context
    while (current != null) {
        if (current is KodeinAware && current != thisRef) return current.kodein
        current = (current as? ContextWrapper)?.baseContext
    }
    return (context.applicationContext as KodeinAware).kodein
}
