/*
 * Factory whose get reads the tl provider on each call and passes the value through or0.b, then
 * cy2.d.
 */
package app.ads.internal;

public final class qr0 implements bw1<d54> {
  private final mz2<tl> a;

  public qr0(mz2<tl> provider) {
    this.a = provider;
  }

  public static qr0 a(mz2<tl> provider) {
    return new qr0(provider);
  }

  public static d54 c(tl provider) {
    return cy2.d(or0.b(provider));
  }

  @Override
  public d54 get() {
    return c(a.get());
  }
}
