// Stand-in for Kodein's SimpleTypeStringer under its minified name n.b.a.c0: c gives a type's simple
// display string.
package n.b.a

import java.lang.reflect.Type
import org.kodein.di.TT

class c0 private constructor() {
    fun c(type: Type): String = TT(type).simpleDispString()

    companion object {
        @JvmField
        val a_4 = c0()
    }
}
