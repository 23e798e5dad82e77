/*
 * Immutable step in a chain of futures owned by mz8. Each of h, i, f, d, g, c and e returns a new
 * lz8 with only the name or future e replaced, while value a, future c and the same list d carry
 * over unchanged. a() ends the chain: it builds a yy8, hands it to the owner's c(f).Z hook, and
 * attaches callbacks to future c and to the new yy8.
 */
package okhttp3.internal;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class lz8 {
  private final Object a;
  private final String b;
  final mz8 f;
  private final vg2 c;
  private final List d;
  private final vg2 e;

  private lz8(
      mz8 owner,
      Object value,
      String name,
      vg2 future,
      List listeners,
      vg2 fallback) {
    this.f = owner;
    this.a = value;
    this.b = name;
    this.c = future;
    this.d = listeners;
    this.e = fallback;
  }

  // The name is always left unset here; h(String) sets it later.
  lz8(
      mz8 owner,
      Object value,
      String name,
      vg2 future,
      List listeners,
      vg2 fallback,
      kz8 marker) {
    this(owner, value, null, future, listeners, fallback);
  }

  public final yy8 a() {
    // If no name was set through h, the name comes from the owner's f applied to the value.
    yy8 ret = new yy8(a, b == null ? f.f(a) : b, e);
    mz8.c(f).Z(ret);
    c.e(new iz8(this, ret), pd6.f);
    li9.r(ret, new jz8(this, ret), pd6.f);
    return ret;
  }

  public final lz8 h(String name) {
    return new lz8(f, a, name, c, d, e);
  }

  public final lz8 i(long amount, TimeUnit unit) {
    ScheduledExecutorService scheduler = mz8.g(f);
    vg2 withTimeout = li9.o(e, amount, unit, scheduler);
    return new lz8(f, a, b, c, d, withTimeout);
  }

  /**
   * Finishes this chain with a() and hands the built yy8, together with arg, to the owner's b,
   * which returns the next lz8.
   */
  public final lz8 b(Object arg) {
    return f.b(arg, a());
  }

  public final lz8 f(qh9 fn) {
    Executor executor = mz8.e(f);
    return g(fn, executor);
  }

  public final lz8 d(vg2 fn) {
    qh9 converter = new hz8(fn);
    Executor executor = pd6.f;
    return g(converter, executor);
  }

  public final lz8 g(qh9 converter, Executor executor) {
    vg2 transform = li9.n(e, converter, executor);
    return new lz8(f, a, b, c, d, transform);
  }

  public final lz8 c(Class cls, qh9 fallbackTransform) {
    vi9 executor = mz8.e(f);
    vg2 withCatching = li9.f(e, cls, fallbackTransform, executor);
    return new lz8(f, a, b, c, d, withCatching);
  }

  public final lz8 e(wy8 listener) {
    return f(new gz8(listener));
  }
}
