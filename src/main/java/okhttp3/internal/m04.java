/*
 * j14 predicate that casts its input to String and defers to o04.a.
 */
package okhttp3.internal;

public final class m04 implements j14 {
  @Override // okhttp3.internal.j14
  public final boolean a(Object obj) {
    return o04.a((String) obj);
  }
}
