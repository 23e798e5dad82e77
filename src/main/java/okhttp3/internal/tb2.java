/*
 * Holds a name field and a numeric value field, both read from JSON, each of which may fall back
 * to the matching field of a parent instance. The constructor builds both fields with be2 helpers:
 * name is checked by d_3 and value is converted by sv2.c(). Method a later resolves both fields
 * against runtime data through the shared static readers f and h and wraps them in a qb2.
 */
package okhttp3.internal;

import org.json.JSONObject;

public class tb2 implements sc2, zd2<qb2> {

   public static final e c_4 = new e(null);
   private static final j14<String> d_3 = new rb2();
   private static final j14<String> e = new sb2();
   private static final h02<String, JSONObject, tv2, String> f = tb2$b.d;
   private static final h02<String, JSONObject, tv2, String> g = tb2$c.d;
   private static final h02<String, JSONObject, tv2, Long> h = tb2$d.d;
   private static final f02<tv2, JSONObject, tb2> i = tb2$a.d;
   public final pw1<String> a_5;
   public final pw1<Long> b_3;

   public tb2(tv2 env, tb2 parent, boolean topLevel, JSONObject json) {
      bc2.h(env, "env");
      bc2.h(json, "json");
      yv2 logger = env.a();
      // With no parent, the name field has no inherited fallback; the same applies to value below.
      pw1 nameField = be2.i(json, "name", topLevel, parent == null ? null : parent.a_5, d_3, logger, env);
      bc2.g(nameField, "readField(json, \"name\", \u2026E_VALIDATOR, logger, env)");
      this.a_5 = nameField;
      pw1 valueField = be2.d(json, "value", topLevel, parent == null ? null : parent.b_3, sv2.c(), logger, env);
      bc2.g(valueField, "readField(json, \"value\",\u2026MBER_TO_INT, logger, env)");
      this.b_3 = valueField;
   }

   // Default-argument form: bit 2 drops the parent, bit 4 clears topLevel.
   public tb2(tv2 env, tb2 parent, boolean topLevel, JSONObject json, int mask, yn marker) {
      // For example, mask 6 passes a null parent and topLevel false whatever arguments were given.
      this(env, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? false : topLevel, json);
   }

   public static boolean b(String value) {
      return d(value);
   }

   public static boolean c(String value) {
      return e(value);
   }

   /**
    * Accepts any string of length at least one, so "" fails and "a" passes; e below applies the
    * same test.
    */
   private static final boolean d(String it) {
      bc2.h(it, "it");
      boolean result;
      if (it.length() >= 1) {
            result = true;
         } else {
            result = false;
         }

      return result;
   }

   private static final boolean e(String it) {
      bc2.h(it, "it");
      boolean result;
      if (it.length() >= 1) {
            result = true;
         } else {
            result = false;
         }

      return result;
   }

   /**
    * Exposes validator e, which tb2$b passes to td2.r when reading a name.
    */
   public static final j14 f() {
      return e;
   }

   @Override
   public qb2 a(tv2 env, JSONObject data) {
      bc2.h(env, "env");
      bc2.h(data, "data");
      // The value is resolved as a Number and narrowed with longValue.
      return new qb2(
              qw1.b(a_5, env, "name", data, f),
              ((Number) qw1.b(b_3, env, "value", data, h)).longValue()
      );
   }

   public static final class e {

      private e() {
      }

      public e(yn marker) {
            this();
         }
   }
}
