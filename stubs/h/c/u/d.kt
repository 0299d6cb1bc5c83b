// Stand-in for RxJava's RunnableDisposable under its minified name h.c.u.d.
package h.c.u

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

class d(run: Runnable) : Disposable by Disposables.fromRunnable(run)
