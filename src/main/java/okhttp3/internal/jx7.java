/*
 * Runnable that applies the continuation from zp8.d(c) to the source task b and wires the
 * resulting task back to c. Failures from the continuation go to zp8.e(c).n, and an h83 is first
 * unwrapped to its cause when that cause is an Exception.
 */
package okhttp3.internal;

final class jx7 implements Runnable {
  final zp8 c;
  final cs3 b;

  jx7(zp8 owner, cs3 source) {
    c = owner;
    b = source;
  }

  @Override
  public final void run() {
    final cs3 task;
    try {
      task = (cs3) zp8.d(c).a(b);
    } catch (h83 re) {
      Throwable cause = re.getCause();
      if (cause instanceof Exception) {
        zp8.e(c).n((Exception) cause);
      } else {
        zp8.e(c).n(re);
      }
      return;
    } catch (Exception e) {
      zp8.e(c).n(e);
      return;
    }

    // A null continuation result is reported to c as a NullPointerException instead of being
    // dereferenced.
    if (task == null) {
      c.c(new NullPointerException("Continuation returned null"));
      return;
    }

    // c is registered with the new task through e, d and a, each time with js3.b.
    task.e(js3.b, c);
    task.d(js3.b, c);
    task.a(js3.b, c);
  }
}
