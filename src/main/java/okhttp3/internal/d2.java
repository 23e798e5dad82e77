/*
 * Singleton function registered as "addMillis" that takes a DATETIME and an INTEGER and returns a
 * DATETIME shifted by that many milliseconds. The static block fixes the name, argument list,
 * result type and boolean flag, and the overridden getters return them; a() does the arithmetic.
 */
package okhttp3.internal;

import java.util.List;

public final class d2 extends pz1 {
  public static final d2 e = new d2();

  private static final String f;
  private static final List<q02> g;
  private static final iu1 h;
  private static final boolean i;

  static {
    f = "addMillis";
    g = ue.h(new q02[]{
      new q02(iu1.DATETIME, false, 2, null),
      new q02(iu1.INTEGER, false, 2, null)
    });
    h = iu1.DATETIME;
    i = true;
  }

  private d2() {
    super(null, null, 3, null);
  }

  @Override
  protected Object a(List<? extends Object> args, sz1<? super String, pz3> onWarning) {
    bc2.h(args, "args");
    bc2.h(onWarning, "onWarning");
    // The casts assume the declared argument types; a null second argument throws
    // NullPointerException when unboxed to long.
    fn dateTime = (fn) args.get(0);
    long millis = (Long) args.get(1);
    // Adds millis to g() and keeps h(): a g() of 1000 with millis 250 is passed on as 1250.
    return new fn(dateTime.g() + millis, dateTime.h());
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
