/*
 * j14 predicate that casts its input to Double and defers to d11.I.
 */
package okhttp3.internal;

public final class m01 implements j14 {
  @Override // okhttp3.internal.j14
  public final boolean a(Object obj) {
    return d11.I((Double) obj);
  }
}
