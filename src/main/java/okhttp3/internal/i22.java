/*
 * Function named getDictOptBoolean with a BOOLEAN result. Its parameter specs are a Boolean
 * default, a dictionary and a string spec flagged true. It returns the value looked up by yp.b
 * when that value is a Boolean, and otherwise returns the default.
 */
package okhttp3.internal;

import java.util.List;

public final class i22 extends pz1 {
   private final q14 e;
   private final String f;
   private final List<q02> g;
   private final iu1 h;
   /**
    * f() reports this flag, which stays false because nothing in this class assigns it.
    */
   private boolean i;

   public i22(q14 variableProvider) {
      super(variableProvider, null, 2, null);
      bc2.h(variableProvider, "variableProvider");
      this.e = variableProvider;
      this.f = "getDictOptBoolean";
      this.g = ue.h(new q02[]{
            new q02(iu1.BOOLEAN, false, 2, null),
            new q02(iu1.DICT, false, 2, null),
            new q02(iu1.STRING, true)
      });
      this.h = iu1.BOOLEAN;
   }

   @Override
   protected Object a(List<? extends Object> args, sz1<? super String, pz3> onWarning) {
      bc2.h(args, "args");
      bc2.h(onWarning, "onWarning");
      // args.get(0) is unboxed as the default, so a null first argument throws
      // NullPointerException and a non-Boolean one throws ClassCastException.
      boolean defaultValue = (Boolean) args.get(0);
      Object value = yp.b(args, defaultValue);
      Boolean result = value instanceof Boolean ? (Boolean) value : null;
      // A value found that is not a Boolean falls back to the default. For example, default false
      // with a stored string gives false.
      return result != null ? result : Boolean.valueOf(defaultValue);
   }

   @Override
   public List<q02> b() {
      return this.g;
   }

   @Override
   public String c() {
      return this.f;
   }

   @Override
   public iu1 d() {
      return this.h;
   }

   @Override
   public boolean f() {
      return this.i;
   }
}
