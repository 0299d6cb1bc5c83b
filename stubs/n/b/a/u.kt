// Stand-in for Kodein's KodeinDefinition under its minified name n.b.a.u: b is the module that defined
// it, binding its binding.
package n.b.a

import n.b.a.o0.i_2
import org.kodein.di.KodeinDefinition

class u<C, A, T>(definition: KodeinDefinition<*, *, *>) {
    @JvmField
    val b: String? = definition.fromModule

    val binding = i_2<C, A, T>(definition.binding)
}
