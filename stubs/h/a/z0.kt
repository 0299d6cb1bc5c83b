// Stand-in for gRPC's ServiceProviders.PriorityAccessor under its minified name h.a.z0: a tells whether a
// provider is available, b gives its priority.
package h.a

interface z0<T> {
    fun a(provider: T): Boolean

    fun b(provider: T): Int
}
