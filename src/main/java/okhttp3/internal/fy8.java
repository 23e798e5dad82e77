package okhttp3.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * ThreadFactory that names threads "AdWorker(NG) #" followed by a counter starting at 1.
 * getAndIncrement gives each call a distinct number, even when calls run at the same time.
 */
final class fy8 implements ThreadFactory {
    private final AtomicInteger a = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        AtomicInteger next = this.a;
        return new Thread(runnable, "AdWorker(NG) #" + next.getAndIncrement());
    }
}
