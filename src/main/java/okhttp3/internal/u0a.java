/*
 * Completion callback: when task.k() is true and listener c is present, it runs an xg9 built from
 * itself on executor a. The static b and c accessors expose the listener and the lock object to
 * other classes.
 */
package okhttp3.internal;

import java.util.concurrent.Executor;

final class u0a<TResult> implements bka<TResult> {
    private final Object b = new Object();
    private final Executor a;
    private us2 c;

    public u0a(Executor executor, us2 onCompleteListener) {
        this.a = executor;
        this.c = onCompleteListener;
    }

    static us2 b(u0a callback) {
        return callback.c;
    }

    static Object c(u0a callback) {
        return callback.b;
    }

    @Override // okhttp3.internal.bka
    public final void a(cs3<TResult> task) {
        if (task.k()) {
            // c is read under lock b, the same object that c(u0a) hands out.
            synchronized (this.b) {
                if (this.c == null) {
                    return;
                }
            }
            this.a.execute(new xg9(this));
        }
    }
}
