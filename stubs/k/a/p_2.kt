// Stand-in for kotlinx.coroutines' CompletableJob under its minified name k.a.p_2: hands each call on to a
// real job, and plus gives a j.p.f_2.
package k.a

import kotlinx.coroutines.CompletableJob
import kotlin.coroutines.CoroutineContext

open class p_2(private val job: CompletableJob) : CompletableJob by job {
    override fun plus(context: CoroutineContext): j.p.f_2 = j.p.f_2.of(job + context)
}
