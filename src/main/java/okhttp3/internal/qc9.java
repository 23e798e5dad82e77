/*
 * tc9 subclass in which every comparison is reduced by j to one of three tc9 instances, and a
 * returns 0.
 */
package okhttp3.internal;

import java.util.Comparator;

final class qc9 extends tc9 {
  qc9() {
    super(null);
  }

  /**
   * Only the sign matters: a negative value gives h, a positive one gives g, and zero gives f. For
   * example, b(3, 7) yields -1 and therefore h.
   */
  static final tc9 j(int c) {
    return c < 0 ? tc9.h()
            : c > 0 ? tc9
            .g() : tc9.f();
  }

  @Override
  public final int a() {
    return 0;
  }

  @Override
  public final tc9 b(int left, int right) {
    return j(left < right ? -1 : left > right ? 1 : 0);
  }

  @Override
  public final tc9 c(Object left, Object right, Comparator comparator) {
    return j(comparator.compare(left, right));
  }

  @Override
  public final tc9 d(boolean left, boolean right) {
    return j(rf9.a(left, right));
  }

  @Override
  public final tc9 e(boolean left, boolean right) {
    // Swaps the arguments relative to d, so the boolean ordering is reversed.
    return j(rf9.a(right, left));
  }
}
