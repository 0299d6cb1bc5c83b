// Stand-in for gRPC's provider comparator under its minified name h.a.y0: orders providers by priority.
package h.a

class y0<T>(private val accessor: z0<T>) : Comparator<T> {
    override fun compare(first: T, second: T): Int = accessor.b(first) - accessor.b(second)
}
