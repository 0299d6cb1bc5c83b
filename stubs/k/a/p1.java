// Stand-in for kotlinx.coroutines' ThreadLocalEventLoop under its minified name k.a.p1: a holds this
// thread's event loop, a() makes it on first use.
package k.a;

public final class p1 {
    public static final ThreadLocal<l0> a = new ThreadLocal<>();

    public static l0 a() {
        l0 loop = a.get();
        if (loop == null) {
            loop = new l0(Thread.currentThread());
            a.set(loop);
        }
        return loop;
    }
}
