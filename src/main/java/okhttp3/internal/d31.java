/*
 * Enum of three size units, each carrying its lowercase name, "dp", "sp" or "px". The parser
 * d31$a.d is available both through the static e() and through the companion b.a(), and both
 * return the same function instance.
 */
package okhttp3.internal;

public enum d31 {
  DP("dp"),
  SP("sp"),
  PX("px");

  public static final b c = new b(null);

  private static final sz1<String, d31> d = d31$a.d;

  private final String b;

  d31(String unitName) {
    this.b = unitName;
  }

  public static final sz1 e() {
    return d;
  }

  /**
   * Static access to the private name, which d31$a uses for its comparisons.
   */
  public static final String f(d31 unit) {
    return unit.b;
  }

  public static final class b {
    private b() {}

    /**
     * Takes an argument it ignores; the static field c is built with null through this
     * constructor.
     */
    public b(yn marker) {
      this();
    }

    public final sz1<String, d31> a() {
      return d31.e();
    }
  }
}
