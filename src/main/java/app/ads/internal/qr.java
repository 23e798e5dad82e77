/*
 * Factory for iw0 objects. Each call to get reads one value from each of the four providers and
 * hands them to the static c. c builds the object with pr.a and passes the result through cy2.d.
 */
package app.ads.internal;

public final class qr implements bw1<iw0> {
  private final mz2<oj0> a;
  private final mz2<s40> b;
  private final mz2<r30> c;
  private final mz2<t70> d;

  public qr(
      mz2<oj0> firstProvider,
      mz2<s40> secondProvider,
      mz2<r30> thirdProvider,
      mz2<t70> fourthProvider) {
    this.a = firstProvider;
    this.b = secondProvider;
    this.c = thirdProvider;
    this.d = fourthProvider;
  }

  public static qr a(
      mz2<oj0> firstProvider,
      mz2<s40> secondProvider,
      mz2<r30> thirdProvider,
      mz2<t70> fourthProvider) {
    return new qr(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  public static iw0 c(
      oj0 firstProvider,
      s40 secondProvider,
      r30 thirdProvider,
      t70 fourthProvider) {
    return cy2.d(
        pr.a(firstProvider, secondProvider, thirdProvider, fourthProvider));
  }

  @Override
  public iw0 get() {
    // The providers are read again on every get, so nothing is cached between calls.
    return c(a.get(), b.get(), c.get(), d.get());
  }
}
