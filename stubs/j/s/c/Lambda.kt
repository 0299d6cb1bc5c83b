// Stand-in for Kotlin's Lambda base class under the name j.s.c.Lambda.
package j.s.c

abstract class Lambda(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)
