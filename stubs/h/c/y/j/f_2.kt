// Stand-in for RxJava's ExceptionHelper under its minified name h.c.y.j.f_2: d is wrapOrThrow.
package h.c.y.j

import io.reactivex.internal.util.ExceptionHelper

object f_2 {
    fun d(error: Throwable): RuntimeException = ExceptionHelper.wrapOrThrow(error)
}
