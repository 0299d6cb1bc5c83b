// Stand-in for gRPC's AtomicLongCounter under the name h.a.g1.AtomicLongCounter.
package h.a.g1

import io.grpc.internal.LongCounter
import java.util.concurrent.atomic.AtomicLong

class AtomicLongCounter : LongCounter {
    private val counter = AtomicLong()

    override fun add(delta: Long) {
        counter.getAndAdd(delta)
    }

    override fun value(): Long = counter.get()
}
