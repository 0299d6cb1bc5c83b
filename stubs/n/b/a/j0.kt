// Stand-in for Kodein's TypesKt under its minified name n.b.a.j0: a(type) is TT, d is javaType, a_4 the
// file's delegated properties (none here).
package n.b.a

import java.lang.reflect.Type
import org.kodein.di.TT
import org.kodein.di.TypeToken
import org.kodein.di.javaType

object j0 {
    @JvmField
    val a_4: Array<kotlin.reflect.KProperty<*>> = emptyArray()

    @JvmStatic
    fun a(type: Type): TypeToken<*> = TT(type)

    fun d(type: Type): Type = type.javaType
}
