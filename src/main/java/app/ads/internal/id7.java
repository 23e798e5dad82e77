/*
 * Provider whose z builds a new pb7 from the ie7 supplied by b and the static pd6.e.
 */
package app.ads.internal;

public final class id7 implements n2a {
  private final zc7 a;
  private final d3a b;

  public id7(zc7 module, d3a provider) {
    this.a = module;
    this.b = provider;
  }

  @Override
  public final Object z() {
    ie7 service = (ie7) this.b.z();
    return new pb7(service, pd6.e);
  }
}
