// Stand-in for Kotlin's Function2 under the name j.s.b.Function2.
package j.s.b

fun interface Function2<in P1, in P2, out R> : (P1, P2) -> R
