// Stand-in for gRPC's provider comparator, an anonymous class in ServiceProviders: orders providers
// by priority.
package h.a

import io.grpc.InternalServiceProviders

class PriorityComparator<T>(private val accessor: InternalServiceProviders.PriorityAccessor<T>) : Comparator<T> {
    override fun compare(first: T, second: T): Int = accessor.getPriority(first) - accessor.getPriority(second)
}
