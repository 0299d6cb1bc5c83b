// Stand-in for Kodein's NoScope under its minified name n.b.a.o0.m_2.
package n.b.a.o0

typealias m_2 = org.kodein.di.bindings.NoScope
