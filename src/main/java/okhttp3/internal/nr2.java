/*
 * Implements the expression function named by f, which takes a single number and returns a string,
 * as h declares.
 */
package okhttp3.internal;

import java.util.List;

public final class nr2 extends pz1 {
  private static final String f = "toString";
  
  private static final List<q02> g;
  
  private static final iu1 h;
  
  private static final boolean i = true;
  
  public static final nr2 e = new nr2();
  
  private nr2() {
    super(null, null, 3, null);
  }
  
  static {
    g = ue.b(new q02(iu1.NUMBER, false, 2, null));
    h = iu1.STRING;
  }
  
  @Override
  protected Object a(List<? extends Object> args, sz1<? super String, pz3> onWarning) {
    bc2.h(args, "args");
    bc2.h(onWarning, "onWarning");
    // String.valueOf(double) keeps a trailing ".0" for whole numbers, so 3.0 gives "3.0". Large
    // magnitudes switch to exponent form, so 1.0E10 gives "1.0E10".
    return String.valueOf(((Double)ue.K(args)).doubleValue());
  }
  
  @Override
  public List<q02> b() {
    return g;
  }
  
  @Override
  public String c() {
    return f;
  }
  
  @Override
  public iu1 d() {
    return h;
  }
  
  @Override
  public boolean f() {
    return i;
  }
}
