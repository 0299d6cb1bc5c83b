// Stand-in for Kodein's KodeinAware for the Java fragments: the real interface keeps its defaults
// (kodeinContext = AnyKodeinContext, no kodeinTrigger) in DefaultImpls, which a Java class does not
// inherit; here they are interface defaults, so an implementer writes only getKodein().
package n.b.a

import org.kodein.di.AnyKodeinContext
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinTrigger

interface JavaKodeinAware : KodeinAware {
    override val kodeinContext: KodeinContext<*> get() = AnyKodeinContext

    override val kodeinTrigger: KodeinTrigger? get() = null
}
