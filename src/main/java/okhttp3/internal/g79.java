/*
 * Thread factory that gives every thread the same fixed name and passes the runnable straight to
 * the Thread constructor.
 */
package okhttp3.internal;

import java.util.concurrent.ThreadFactory;

public final class g79 implements ThreadFactory {
    public final String name;

    public g79(final String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        return new Thread(runnable, this.name);
    }
}
