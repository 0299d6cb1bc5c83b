// Stand-in for kotlinx.coroutines' Job under its minified name k.a.x0, with its minified members:
// e_3 = Key, a = isActive, S = getCancellationException, l = children, Y = cancel.
@file:OptIn(InternalCoroutinesApi::class)

package k.a

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

typealias x0 = Job

val Job.Key.e_3: Job.Key get() = this

fun Job.a(): Boolean = isActive

fun Job.S(): CancellationException = getCancellationException()

fun Job.l(): Sequence<Job> = children

fun Job.Y(cause: CancellationException?) = cancel(cause)
