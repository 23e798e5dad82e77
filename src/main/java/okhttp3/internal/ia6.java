/*
 * Thread factory that gives every new thread a fixed name prefix followed by a counter, so threads
 * are numbered #1, #2 and so on.
 */
package okhttp3.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class ia6
        implements ThreadFactory
{
    /**
     * Starts at 1 and is atomic, so concurrent calls never get the same number.
     */
    private final AtomicInteger a = new AtomicInteger(1);

    ia6(la6 owner)
    {
    }

    @Override
    public final Thread newThread(Runnable runnable)
    {
        return new Thread(runnable, (new StringBuilder()).append("AdWorker(SCION_TASK_EXECUTOR) #").append(a.getAndIncrement()).toString());
    }
}
