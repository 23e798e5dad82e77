/*
 * Builds the result with jd9.y from a pb7 wrapping the supplied future on executor pd6.f when flag
 * gn5.B5 is true, and with jd9.x otherwise; the flag is read on every z call.
 */
package okhttp3.internal;

public final class lz6 implements n2a {
  private final d3a a;

  public lz6(d3a futureSupplier) {
    this.a = futureSupplier;
  }

  @Override // okhttp3.internal.n2a
  public final Object z() {
    xz6 future = (xz6) a.z();
    jd9 set;
    um5 flag = gn5.B5;
    Object call = xl5.c().a(flag);
    if ((Boolean) call) {
      set = jd9.y(new pb7(future, pd6.f));
    } else {
      set = jd9.x();
    }
    v2a.b(set);
    return set;
  }
}
