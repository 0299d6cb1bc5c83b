// Stand-in for Kotlin's Function0 under the name j.s.b.Function0, whose body is a().
package j.s.b

interface Function0<out R> : a<R> {
    fun a(): R

    override fun invoke(): R = a()
}
