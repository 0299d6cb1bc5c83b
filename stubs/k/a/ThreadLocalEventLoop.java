// Stand-in for kotlinx.coroutines' ThreadLocalEventLoop under the name k.a.ThreadLocalEventLoop: ref holds this
// thread's event loop, getEventLoop() makes it on first use.
package k.a;

public final class ThreadLocalEventLoop {
    public static final ThreadLocal<EventLoop> ref = new ThreadLocal<>();

    public static EventLoop getEventLoop() {
        EventLoop loop = ref.get();
        if (loop == null) {
            loop = new EventLoop(Thread.currentThread());
            ref.set(loop);
        }
        return loop;
    }
}
