/*
 * Thread factory that takes threads from Executors.defaultThreadFactory and renames each one, so
 * every thread it creates shares one name.
 */
package okhttp3.internal;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class zd7 implements ThreadFactory {
    private final ThreadFactory a = Executors.defaultThreadFactory();

    zd7(g38 owner) {
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.a.newThread(runnable);
        thread.setName("ScionFrontendApi");
        return thread;
    }
}
