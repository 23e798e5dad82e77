/*
 * Function named getArrayBoolean with a BOOLEAN result type. a() gets a value from the arguments
 * via v5.a and returns it when it is a Boolean.
 */
package okhttp3.internal;

import java.util.List;

public final class i12 extends u5 {
   private final q14 i;
   private final String j;

   public i12(q14 variableProvider) {
      super(variableProvider, iu1.BOOLEAN);
      bc2.h(variableProvider, "variableProvider");
      this.i = variableProvider;
      this.j = "getArrayBoolean";
   }

   @Override
   protected Object a(List<? extends Object> args, sz1<? super String, pz3> onWarning) {
      bc2.h(args, "args");
      bc2.h(onWarning, "onWarning");
      Object value = v5.a(this.c(), args);
      Object result = value instanceof Boolean ? (Boolean)value : null;
      // A non-Boolean or null value is passed to v5.d with the function name, arguments, result
      // type and value. pz3.a is then returned in place of a Boolean.
      if (result == null) {
         v5.d(this.c(), args, this.d(), value);
         result = pz3.a;
      }

      return result;
   }

   @Override
   public String c() {
      return this.j;
   }
}
