// Stand-in for Kodein's fragment context getter under its minified name n.b.a.n0.i2: b gives a fragment's
// context, read when asked.
package n.b.a.n0

import android.content.Context
import androidx.fragment.app.Fragment

object i2 {
    fun b(fragment: Fragment): () -> Context = { fragment.requireContext() }
}
