// Stand-in for Kotlin's Function1 under the name j.s.b.Function1, whose body is e().
package j.s.b

interface Function1<in P1, out R> : (P1) -> R {
    fun e(p1: P1): R

    override fun invoke(p1: P1): R = e(p1)
}
