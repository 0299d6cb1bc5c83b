// Stand-in for Kodein's FullTypeStringer under the name n.b.a.FullTypeStringer: dispString gives a type's full display
// string.
package n.b.a

import java.lang.reflect.Type
import org.kodein.di.TT

class FullTypeStringer private constructor() {
    fun dispString(type: Type): String = TT(type).fullDispString()

    companion object {
        @JvmField
        val INSTANCE = FullTypeStringer()
    }
}
