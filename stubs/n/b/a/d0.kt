// Stand-in for Kodein's TypeToken under its minified name n.b.a.d0: a view of a real token; e =
// simpleDispString, a() = fullDispString; the fields a and b are the Unit and Any tokens.
package n.b.a

import org.kodein.di.AnyToken
import org.kodein.di.TypeToken
import org.kodein.di.UnitToken

class d0(private val token: TypeToken<*>) {
    fun e(): String = token.simpleDispString()

    fun a(): String = token.fullDispString()

    override fun equals(other: Any?) = other is d0 && other.token == token

    override fun hashCode() = token.hashCode()

    companion object {
        @JvmField
        val a = d0(UnitToken)

        @JvmField
        val b = d0(AnyToken)
    }
}
