/*
 * Implements an expression function named by f that takes numeric arguments as described by g and
 * returns a number, as h declares. Method a folds the argument list into one double. The first
 * value is kept as it is, and each later value is combined with the running result through
 * ju1.d.a.
 */
package okhttp3.internal;

import java.util.Iterator;
import java.util.List;

public final class nq1 extends pz1 {
  private static final String f = "mul";
  
  private static final List<q02> g;
  
  private static final iu1 h;
  
  private static final boolean i = true;
  
  public static final nq1 e = new nq1();
  
  private nq1() {
    super(null, null, 3, null);
  }
  
  static {
    iu1 argType = iu1.NUMBER;
    g = ue.b(new q02(argType, true));
    h = argType;
  }
  
  @Override
  protected Object a(List<? extends Object> args, sz1<? super String, pz3> onWarning) {
    bc2.h(args, "args");
    bc2.h(onWarning, "onWarning");
    // The first argument seeds the product, every later one is multiplied in.
    double res = 0.0;
    int i = 0;
    Iterator<? extends Object> iterator = args.iterator();
    while (iterator.hasNext()) {
      Object obj = iterator.next();
      Object result = obj;
      if (i++ < 0)
        ue.o(); 
      double acc = res;
      // With args [2.0, 3.0], the first pass stores 2.0 and the second stores ju1.d.a(op, 2.0,
      // 3.0). An empty list skips the loop and returns 0.0.
      res = ((Double)((i == 1) ? result : ju1.d.a(lv3.c.a.c_2.c_3.a, acc, result))).doubleValue();
    } 
    return Double.valueOf(res);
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
