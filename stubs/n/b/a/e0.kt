// Stand-in for Kodein's TypeReference under its minified name n.b.a.e0: a is the type argument.
package n.b.a

import java.lang.reflect.Type
import org.kodein.di.TypeReference

abstract class e0<T> : TypeReference<T>() {
    @JvmField
    val a: Type = superType
}
