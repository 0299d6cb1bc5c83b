// Stand-in for Kodein's FullTypeStringer under its minified name n.b.a.j_2: c gives a type's full display
// string.
package n.b.a

import java.lang.reflect.Type
import org.kodein.di.TT

class j_2 private constructor() {
    fun c(type: Type): String = TT(type).fullDispString()

    companion object {
        @JvmField
        val a_4 = j_2()
    }
}
