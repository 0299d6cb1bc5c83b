// Stand-in for kotlinx.coroutines' EventLoop under the name k.a.EventLoop: a real event loop for one
// thread.
package k.a;

public final class EventLoop extends kotlinx.coroutines.EventLoopImplBase {
    private final Thread thread;

    public EventLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    protected Thread getThread() {
        return thread;
    }

    @Override
    public void shutdown() {
        if (ThreadLocalEventLoop.ref.get() == this) ThreadLocalEventLoop.ref.remove();
        super.shutdown();
    }
}
