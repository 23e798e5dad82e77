/*
 * Two-argument function that builds a new color. It combines of.b of the ratio with three
 * components read from the original color through gf.i, gf.g and gf.b. gf.b.a assembles the int,
 * which is then wrapped in a gf.
 */
package app.ads.internal;

final class if_$a extends df2 implements f02 {
  public static final if_$a d = new if_$a();

  if_$a() {
    super(2);
  }

  public final int b(int color, double alphaRatio) {
    return gf.b.a(of.b(alphaRatio), gf.i(color), gf.g(color), gf.b(color));
  }

  @Override
  public Object invoke(Object originalColor, Object alpha) {
    gf color = (gf) originalColor;
    double ratio = ((Number) alpha).doubleValue();
    int computed = b(color.k(), ratio);
    return gf.c(computed);
  }
}
