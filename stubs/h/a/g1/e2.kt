// Stand-in for gRPC's ReflectionLongAdderCounter under its minified name h.a.g1.e2: a counter over a
// LongAdder; e is the error met looking LongAdder up, if any.
package h.a.g1

import io.grpc.internal.LongCounter
import java.util.concurrent.atomic.LongAdder

class e2 : LongCounter {
    private val adder = LongAdder()

    override fun add(delta: Long) = adder.add(delta)

    override fun value(): Long = adder.sum()

    companion object {
        @JvmField
        val e: RuntimeException? = try {
            Class.forName("java.util.concurrent.atomic.LongAdder").getMethod("sum")
            null
        } catch (ex: ReflectiveOperationException) {
            RuntimeException(ex)
        }
    }
}
