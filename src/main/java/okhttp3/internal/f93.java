/*
 * A yu1 dispatcher backed by one kl pool, built once from the core size, max size, keep-alive
 * value and name given to the constructor. V hands each runnable to kl's static m with null task
 * context, false and mask 6. e0 instead passes the task context and tail flag straight to l.
 */
package okhttp3.internal;

public class f93 extends yu1 {
    private final int e;
    private final long g;
    private final String h;
    private final int f;
    private kl i;

    public f93(int corePoolSize, int maxPoolSize, long keepAliveNanos, String name) {
        this.e = corePoolSize;
        this.f = maxPoolSize;
        this.g = keepAliveNanos;
        this.h = name;
        this.i = b0();
    }

    private final kl b0() {
        return new kl(this.e, this.f, this.g, this.h);
    }

    @Override
    public void V(dl context, Runnable runnable) {
        kl.m(this.i, runnable, null, false, 6, null);
    }

    public final void e0(Runnable runnable, es3 taskContext, boolean tailDispatch) {
        this.i.l(runnable, taskContext, tailDispatch);
    }
}
