// Stand-in for gRPC's provider comparator (an anonymous class in ServiceProviders) under its minified name
// h.a.y0: orders providers by priority.
package h.a

import io.grpc.InternalServiceProviders

class y0<T>(private val accessor: InternalServiceProviders.PriorityAccessor<T>) : Comparator<T> {
    override fun compare(first: T, second: T): Int = accessor.getPriority(first) - accessor.getPriority(second)
}
