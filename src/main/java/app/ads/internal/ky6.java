/*
 * On each call, both a and z take a zu8 from gy6.c, pass it through v2a.b and return it.
 */
package app.ads.internal;

public final class ky6 implements n2a {
  private final gy6 a;

  public ky6(gy6 source) {
    this.a = source;
  }

  public final zu8 a() {
    zu8 zuValue = a.c();
    v2a.b(zuValue);
    return zuValue;
  }

  @Override
  public final Object z() {
    zu8 zuValue = a.c();
    v2a.b(zuValue);
    return zuValue;
  }
}
