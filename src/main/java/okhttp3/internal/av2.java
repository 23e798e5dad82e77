/*
 * Singleton expression function named padStart that takes a string, an integer and a string and
 * returns a string. ro3.a receives the shortfall between the target length and the string's
 * length, the pad sequence and the warning sink, and its result is joined with the original string
 * through bc2.o.
 */
package okhttp3.internal;

import java.util.List;

public final class av2 extends pz1 {
  public static final av2 e = new av2();
  private static final List<q02> g =
      ue.h(new q02[]{new q02(iu1.STRING, false, 2, null), new q02(iu1.INTEGER, false, 2, null), new q02(iu1.STRING, false, 2, null)});
  private static final String f = "padStart";
  private static final iu1 h = iu1.STRING;
  /**
   * Returned by f().
   */
  private static final boolean i = true;

  @Override
  public List<q02> b() {
    return g;
  }

  @Override
  public iu1 d() {
    return h;
  }

  @Override
  protected Object a(List<? extends Object> args, sz1<? super String, pz3> onWarning) {
    bc2.h(args, "args");
    bc2.h(onWarning, "onWarning");
    Object value = args.get(0);
    String str = (String)value;
    value = args.get(1);
    long i = ((Long)value).longValue();
    value = args.get(2);
    String padSequence = (String)value;
    // For example, "7" with target 3 gives a shortfall of 2, while "abcd" with target 2 gives -2;
    // the long is cast to int before use.
    String padString = ro3.a((int)(i - str.length()), padSequence, onWarning);
    return bc2.o(padString, str);
  }

  @Override
  public String c() {
    return f;
  }

  @Override
  public boolean f() {
    return i;
  }

  private av2() {
    super(null, null, 3, null);
  }
}
