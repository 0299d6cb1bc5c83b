// Stand-in for RxJava's RunnableDisposable under the name h.c.u.RunnableDisposable.
package h.c.u

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class RunnableDisposable(run: Runnable) : Disposable by Disposables.fromRunnable(run)
