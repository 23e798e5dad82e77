/*
 * Parser from a unit string to a d31 constant. It compares the input with the names of DP, SP and
 * PX in that order and returns the first match, or null when none is equal.
 */
package okhttp3.internal;

final class d31$a extends df2<d31> implements sz1<String, d31> {
  public static final d31$a d = new d31$a();

  d31$a() {
    super(1);
  }

  @Override
  public final d31 invoke(String str) {
    bc2.h(str, "string");
    d31 unit = d31.DP;
    // For "sp" the DP test fails, and the next test returns SP; for "em" all three fail and the
    // result is null.
    if (!bc2.c(str, d31.f(unit))) {
      unit = d31.SP;
      if (!bc2.c(str, d31.f(unit))) {
        unit = d31.PX;
        if (!bc2.c(str, d31.f(unit))) {
          unit = null;
        }
      }
    }
    return unit;
  }
}
