// Stand-in for Kotlin's Lambda base class under the name j.s.c.Lambda: a function object of a given arity
// (its function type comes from the j.s.b interface it implements).
package j.s.c

abstract class Lambda(val arity: Int) : java.io.Serializable
