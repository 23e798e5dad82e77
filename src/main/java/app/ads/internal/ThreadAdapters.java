/*
 * Creates a ThreadHandleImpl bound to whichever thread calls createThreadHandle.
 */
package app.ads.internal;

public final class ThreadAdapters {
  public static final ThreadHandle createThreadHandle() {
    return new ThreadHandleImpl(Thread.currentThread());
  }
}
