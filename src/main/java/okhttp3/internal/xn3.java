/*
 * Holds one string expression parsed from JSON. b.a reads the value key through td2.u with env,
 * env.a() and cy3.c, checks the result with bc2.g and wraps it, and c refers to the xn3$a
 * singleton that calls b.a.
 */
package okhttp3.internal;

import org.json.JSONObject;

public class xn3 implements sc2 {
   public static final b b = new b((yn)null);

   private static final f02<tv2, JSONObject, xn3> c;

   public final hv1<String> a_5;

   public xn3(hv1<String> value) {
      bc2.h(value, "value");
      this.a_5 = value;
   }

   static {
      c = xn3$a.d;

   }

   public static final class b {
      private b() {
      }

      public final xn3 a(tv2 env, JSONObject json) {
         bc2.h(env, "env");
         bc2.h(json, "json");
         hv1<String> value = td2.u(json, "value", env.a(), env, cy3.c);
         bc2.g(value, "readExpression(json, \"va… env, TYPE_HELPER_STRING)");
         return new xn3(value);
      }

      /**
       * The yn argument is not stored, so the static field can build b by passing null.
       */
      public b(yn marker) {
         this();
      }
   }
}
