/*
 * Function registered as "getDictBoolean" that takes a DICT and then a STRING argument (flagged
 * true) and is declared to return BOOLEAN. a() passes the name and arguments to yp.a and returns
 * the value only if it is a Boolean. Any other value, including null, is passed to yp.d with the
 * expected type, and a bf2 is thrown.
 */
package okhttp3.internal;

import java.util.List;

public final class d22 extends pz1 {
  private final q14 e;
  private final String f;
  private final List<q02> g;
  private final iu1 h;
  /**
   * Not final and not assigned in this class, so f() returns its default, false.
   */
  private boolean i;

  public d22(q14 variableProvider) {
    super(variableProvider, null, 2, null);
    bc2.h(variableProvider, "variableProvider");

    this.e = variableProvider;
    this.f = "getDictBoolean";
    this.g = ue.h(new q02[]{
      new q02(iu1.DICT, false, 2, null),
      new q02(iu1.STRING, true)
    });
    this.h = iu1.BOOLEAN;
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

  @Override
  protected Boolean a(List<? extends Object> args, sz1<? super String, pz3> onWarning) {
    Boolean result;

    bc2.h(args, "args");
    bc2.h(onWarning, "onWarning");

    Object obj = yp.a(c(), args);
    // A non-Boolean value, such as a string "true", is treated the same as a missing one.
    if (obj instanceof Boolean) {
      result = (Boolean) obj;
    } else {
      result = null;
    }

    if (result == null) {
      // yp.d runs first, and bf2 is thrown even if yp.d returns normally.
      yp.d(c(), args, d(), obj);
      throw new bf2();
    }

    return result;
  }
}
