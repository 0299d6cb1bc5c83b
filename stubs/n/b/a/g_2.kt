// Stand-in for Kodein's contexts under its minified name n.b.a.g_2: a is AnyKodeinContext.
package n.b.a

import org.kodein.di.AnyKodeinContext

object g_2 {
    @JvmField
    val a = s(AnyKodeinContext)
}
