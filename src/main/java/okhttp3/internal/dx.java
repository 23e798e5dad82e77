/*
 * Template for an object with one "radius" field holding a Long expression. The constructor reads
 * that field from JSON and may fall back to a parent template's field. Then a() resolves the field
 * against an environment and data into an ax. The static readers e and f and the factory g are the
 * singletons from dx$b, dx$c and dx$a. The public b and c test that a value is non-negative.
 */
package okhttp3.internal;

import org.json.JSONObject;

public class dx implements sc2, zd2<ax> {
   public static final d b_3 = new d(null);
   private static final j14<Long> c_4 = new bx();
   private static final j14<Long> d = new cx();
   private static final h02<String, JSONObject, tv2, hv1<Long>> e = dx$b.d;
   private static final h02<String, JSONObject, tv2, String> f = dx$c.d;
   private static final f02<tv2, JSONObject, dx> g = dx$a.d;

   public final pw1<hv1<Long>> a_5;

   public dx(tv2 env, dx parent, boolean topLevel, JSONObject json) {

      bc2.h(env, "env");
      bc2.h(json, "json");
      yv2 logger = env.a();
      pw1 parentField;
      // With no parent there is no earlier field to inherit, so be2.k receives null as the
      // fallback.
      if(parent == null) {
         parentField = null;
      } else {
         parentField = parent.a_5;
      }

      pw1 field = be2.k(json, "radius", topLevel, parentField, sv2.c(), c_4, logger, env, cy3.b);
      bc2.g(field, "readFieldWithExpression(\u2026er, env, TYPE_HELPER_INT)");
      this.a_5 = field;
   }

   public dx(tv2 env, dx parent, boolean topLevel, JSONObject json, int mask, yn marker) {
      // Mask bit 2 discards the parent and mask bit 4 forces topLevel to false. For example, mask
      // 6 from dx$a yields a parentless, non-top-level parse whatever was passed for those
      // arguments.
      this(env, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? false : topLevel, json);
   }

   public static boolean b(long value) {
      return d(value);
   }

   public static boolean c(long value) {
      return e(value);
   }

   private static final boolean d(long value) {
      // Zero passes, so 0 and 5 are accepted and -1 is rejected.
      return value >= 0L;
   }

   private static final boolean e(long value) {
      return value >= 0L;
   }

   public static final j14 f() {
      return d;
   }

   @Override
   public ax a(tv2 env, JSONObject data) {
      bc2.h(env, "env");
      bc2.h(data, "data");
      // The stored field is resolved by qw1.b under the "radius" key, with e as the reader for the
      // value in data.
      return new ax(qw1.b(this.a_5, env, "radius", data, e));
   }

   public static final class d {
         private d() {
         }

         /**
          * The public marker-argument constructor lets the holder be created from outside while
          * the no-argument one stays private.
          */
         public d(yn marker) {
            this();
         }
   }
}
