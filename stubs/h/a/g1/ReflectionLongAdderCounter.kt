// Stand-in for gRPC's ReflectionLongAdderCounter under the name h.a.g1.ReflectionLongAdderCounter: a counter over a
// LongAdder; initializationException is the error met looking LongAdder up, if any.
package h.a.g1

import io.grpc.internal.LongCounter
import java.util.concurrent.atomic.LongAdder

class ReflectionLongAdderCounter : LongCounter {
    private val adder = LongAdder()

    override fun add(delta: Long) = adder.add(delta)

    override fun value(): Long = adder.sum()

    companion object {
        @JvmField
        val initializationException: RuntimeException? = try {
            Class.forName("java.util.concurrent.atomic.LongAdder").getMethod("sum")
            null
        } catch (ex: ReflectiveOperationException) {
            RuntimeException(ex)
        }
    }
}
