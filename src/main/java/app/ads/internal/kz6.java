/*
 * Returns a jd9 built with y around one pb7 when the gn5.B5 flag read through xl5 is true. That
 * pb7 pairs the xz6 from d3a with executor pd6.f. When the flag is false, it returns jd9.x().
 */
package app.ads.internal;

public final class kz6 implements n2a {
  private final d3a a;

  public kz6(d3a source) {
    this.a = source;
  }

  @Override
  public final Object z() {
    xz6 delegate = (xz6) a.z();
    jd9 delegates;

    if ((Boolean) xl5.c().a(gn5.B5)) {
      delegates = jd9.y(new pb7(delegate, pd6.f));
    } else {
      delegates = jd9.x();
    }

    v2a.b(delegates);
    return delegates;
  }
}
