/*
 * Singleton function definition backed by if_$a. Its name, returned by c, is the string set in the
 * static block.
 */
package app.ads.internal;

/**
 * setColorAlpha(colorValue, alphaRatio) -> Color
 */
public final class if_ extends nf {
  public static final if_ i = new if_();
  private static final String j;

  static {
    j = "setColorAlpha";
  }

  private if_() {
    super(if_$a.d);
  }

  @Override
  public String c() {
    return j;
  }
}
