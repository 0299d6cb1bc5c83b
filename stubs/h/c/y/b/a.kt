// Stand-in for RxJava's Functions under its minified name h.c.y.b.a: b is the empty Runnable.
package h.c.y.b

import io.reactivex.internal.functions.Functions

object a {
    @JvmField
    val b: Runnable = Functions.EMPTY_RUNNABLE
}
