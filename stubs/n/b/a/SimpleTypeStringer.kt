// Stand-in for Kodein's SimpleTypeStringer under the name n.b.a.SimpleTypeStringer: dispString gives a type's simple
// display string.
package n.b.a

import java.lang.reflect.Type
import org.kodein.di.TT

class SimpleTypeStringer private constructor() {
    fun dispString(type: Type): String = TT(type).simpleDispString()

    companion object {
        @JvmField
        val INSTANCE = SimpleTypeStringer()
    }
}
