// Stand-in for Kodein's KodeinTrigger under its minified name n.b.a.x: wraps a real trigger.
package n.b.a

import org.kodein.di.KodeinTrigger

class x(val trigger: KodeinTrigger)
