// Stand-in for Kodein's Kodein under its minified name n.b.a.l_2: hands on to a real container.
package n.b.a

import org.kodein.di.Kodein

class l_2(kodein: Kodein) : Kodein by kodein
