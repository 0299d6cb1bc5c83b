// Stand-in for Kodein's KodeinAware under its minified name n.b.a.o_2: h = kodein, m = kodeinContext,
// l = kodeinTrigger.
package n.b.a

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinTrigger

interface o_2 : KodeinAware {
    fun h(): l_2 = kodein.let { it as? l_2 ?: l_2(it) }

    fun m(): s<*> = g_2.a

    fun l(): x? = null

    override val kodein: Kodein get() = h()

    override val kodeinContext: KodeinContext<*> get() = m().context

    override val kodeinTrigger: KodeinTrigger? get() = l()?.trigger
}
