/*
 * Provider that gets a ru_2 by passing the result of iy's a() through cy2.d. get repeats this on
 * every call and caches nothing.
 */
package okhttp3.internal;

public final class jy implements bw1<ru_2> {

  private final iy a;

  public jy(iy provider) {
    this.a = provider;
  }

  public static jy a(iy provider) {
    return new jy(provider);
  }

  public static ru_2 c(iy provider) {
    return cy2.d(provider.a());
  }

  @Override
  public ru_2 get() {
    return c(a);
  }
}
