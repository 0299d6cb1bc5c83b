// Stand-in for Kotlin's Function0 under the name j.s.b.Function0, whose body is a().
package j.s.b

interface Function0 : a {
    fun a(): Any?

    override fun invoke(): Any? = a()
}
