// Stand-in for Kodein's androidx module (not served): closestKodein() gives the Kodein of the nearest
// KodeinAware around a fragment (the app's findKodein: its context chain, then the Application).
package org.kodein.di.android.x

import androidx.fragment.app.Fragment
import app.aldaria.datasource.findKodein
import kotlin.reflect.KProperty
import org.kodein.di.Kodein
import org.kodein.di.LazyDelegate

fun Fragment.closestKodein(): LazyDelegate<Kodein> = object : LazyDelegate<Kodein> {
    override fun provideDelegate(receiver: Any?, prop: KProperty<Any?>) = lazy { findKodein(receiver, requireContext()) }
}
