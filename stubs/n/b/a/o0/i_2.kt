// Stand-in for Kodein's KodeinBinding under its minified name n.b.a.o0.i_2: a view of a real binding;
// a = contextType, c = scope, f = factoryName, g = argType, h = createdType, i = factoryFullName.
package n.b.a.o0

import n.b.a.d0
import org.kodein.di.bindings.KodeinBinding
import org.kodein.di.bindings.Scope

class i_2<C, A, T>(private val binding: KodeinBinding<*, *, *>) {
    fun a() = d0(binding.contextType)

    fun c(): Scope<*>? = binding.scope

    fun f(): String = binding.factoryName()

    fun g() = d0(binding.argType)

    fun h() = d0(binding.createdType)

    fun i(): String = binding.factoryFullName()
}
