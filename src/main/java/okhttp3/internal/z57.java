/*
 * Runnable that keeps only a weak reference to its scheduler, so a queued task never keeps it
 * alive. When run, it calls b1 with x57.a if the scheduler is still reachable.
 */
package okhttp3.internal;

import java.lang.ref.WeakReference;

final class z57 implements Runnable {
  private final WeakReference<a67> b;

  z57(a67 scheduler, @SuppressWarnings("unused") y57 unused) {
    b = new WeakReference<>(scheduler);
  }

  @Override
  public final void run() {
    final i97 d = b.get();
    if (d != null) {
      d.b1(x57.a);
    }
  }
}
