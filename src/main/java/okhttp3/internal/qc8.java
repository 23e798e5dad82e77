/*
 * Callback that locks on its rc8 owner. It either stores the received tc7 through R5 and calls b
 * on Q5's result, or, in u, clears the stored value to null.
 */
package okhttp3.internal;

final class qc8 implements bd8 {
  final rc8 a;

  qc8(rc8 owner) {
    this.a = owner;
  }

  @Override
  public final void b(Object holder) {
    tc7 surfaceHolder = (tc7) holder;
    synchronized (a) {
      rc8.R5(this.a, surfaceHolder);
      rc8.Q5(this.a).b();
    }
  }

  @Override
  public final void u() {
    synchronized (a) {
      rc8.R5(this.a, null);
    }
  }
}
