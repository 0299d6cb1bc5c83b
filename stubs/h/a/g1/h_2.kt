// Stand-in for gRPC's AtomicLongCounter under its minified name h.a.g1.h_2.
package h.a.g1

import io.grpc.internal.LongCounter
import java.util.concurrent.atomic.AtomicLong

class h_2 : LongCounter {
    private val counter = AtomicLong()

    override fun add(delta: Long) {
        counter.getAndAdd(delta)
    }

    override fun value(): Long = counter.get()
}
