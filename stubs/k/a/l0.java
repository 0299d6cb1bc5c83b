// Stand-in for kotlinx.coroutines' EventLoop under its minified name k.a.l0: a real event loop for one
// thread; x0/u0 count its users and z0 runs its next task.
package k.a;

public final class l0 extends kotlinx.coroutines.EventLoopImplBase {
    private final Thread thread;

    public l0(Thread thread) {
        this.thread = thread;
    }

    @Override
    protected Thread getThread() {
        return thread;
    }

    public void x0(boolean unconfined) {
        incrementUseCount(unconfined);
    }

    public long z0() {
        return processNextEvent();
    }

    public void u0(boolean unconfined) {
        decrementUseCount(unconfined);
    }

    @Override
    public void shutdown() {
        if (p1.a.get() == this) p1.a.remove();
        super.shutdown();
    }
}
