/*
 * bx4 adapter that forwards a(long) to the wrapped ly4's b and returns its value.
 */
package okhttp3.internal;

public final class m05 implements bx4 {
  public final ly4 a;

  public m05(ly4 delegate) {
    this.a = delegate;
  }

  @Override // okhttp3.internal.bx4
  public final long a(long j) {
    return a.b(j);
  }
}
