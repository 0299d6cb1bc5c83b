// Stand-in for Kodein's KodeinContext under its minified name n.b.a.s: wraps a real context.
package n.b.a

import org.kodein.di.KodeinContext

class s<C>(val context: KodeinContext<C>) : KodeinContext<C> by context
