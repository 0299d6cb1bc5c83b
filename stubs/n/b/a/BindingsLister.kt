// Stand-in for the binding lister in Kodein's BindingsMap description, a local function there:
// invoke writes one line per key with its binding (and what it overrides, when withOverrides).
package n.b.a

import org.kodein.di.Kodein
import org.kodein.di.KodeinDefinition
import org.kodein.di.bindings.KodeinBinding

class BindingsLister(
    private val keyDisp: (Kodein.Key<*, *, *>) -> String,
    private val bindingDisp: (KodeinBinding<*, *, *>) -> String,
    private val withOverrides: Boolean
) {
    fun invoke(out: StringBuilder, ident: Int, entries: List<Map.Entry<Kodein.Key<*, *, *>, List<KodeinDefinition<*, *, *>>>>) = entries.forEach {
        val keyDescription = keyDisp(it.key)
        out.append("${" ".repeat(ident)}$keyDescription with ${bindingDisp(it.value.first().binding)}")
        if (withOverrides) {
            val subIdent = keyDescription.length - 4
            it.value.subList(1, it.value.size).forEach { out.append("${" ".repeat(subIdent)}overrides ${bindingDisp(it.binding)}") }
        }
        out.append("\n")
    }
}
