/*
 * Provider-backed factory for y62. get resolves only the first dependency and leaves the second
 * and third as providers. The static c builds the value through lr0.a_5.j and then passes it
 * through cy2.d.
 */
package okhttp3.internal;

public final class nr0 implements bw1<y62> {
  private final mz2<r62> a;
  
  private final mz2<w62> b;
  
  private final mz2<p62> c;
  
  public nr0(mz2<r62> firstProvider, mz2<w62> secondProvider, mz2<p62> thirdProvider) {
    this.a = firstProvider;
    this.b = secondProvider;
    this.c = thirdProvider;
  }
  
  public static nr0 a(mz2<r62> firstProvider, mz2<w62> secondProvider, mz2<p62> thirdProvider) {
    return new nr0(firstProvider, secondProvider, thirdProvider);
  }
  
  /**
   * This static path can be used without a factory instance, as long as the first dependency has
   * already been resolved.
   */
  public static y62 c(r62 instanceOfDependency, mz2<w62> secondProvider, mz2<p62> thirdProvider) {
    return cy2.d(lr0.a_5.j(instanceOfDependency, secondProvider, thirdProvider));
  }
  
  @Override
  public y62 get() {
    return c(this.a.get(), this.b, this.c);
  }
}
