/*
 * Creates threads named from a fixed label and a counter. For label X the first thread is named
 * "AdWorker(X) #1", the next "#2", and so on.
 */
package app.ads.internal;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class id6 implements ThreadFactory {
  private final AtomicInteger a = new AtomicInteger(1);
  final String b;

  id6(String string) {
    this.b = string;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    // getAndIncrement keeps the numbers unique even when threads are created concurrently.
    int number = this.a.getAndIncrement();
    String threadName = "AdWorker(" + b + ") #" + number;
    return new Thread(runnable, threadName);
  }
}
