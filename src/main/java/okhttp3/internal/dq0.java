/*
 * Holds four field templates, allow_empty, condition, label_id and variable, each read from JSON
 * in that order. Each read gets the parent's matching field, or null when there is no parent, and
 * passes topLevel and the env logger to be2. Later, a() resolves the four templates against a data
 * object into a yp0, using the static readers k, l, m and o. It substitutes the false default f_3
 * when allow_empty resolves to null. The four private string checks accept only strings of length
 * one or more.
 */
package okhttp3.internal;

import org.json.JSONObject;

/** Condition template read from JSON; fields may inherit from a parent template. */
public class dq0 implements sc2, zd2<yp0> {

   public static final g e_3;
   /**
    * Default allow_empty value, built from Boolean.FALSE. dq0$a shares it through j().
    */
   private static final hv1<Boolean> f_3;
   /**
    * Validators built from zp0, aq0, bq0 and cq0. The constructor uses g for label_id and i for
    * variable. The resolving readers use h (through k()) and j (through l()).
    */
   private static final j14<String> g;
   private static final j14<String> h;
   private static final j14<String> i;
   private static final j14<String> j;
   /**
    * The readers used by a(): k for allow_empty, l for condition, m for label_id and o for
    * variable. p builds a whole dq0 from JSON.
    */
   private static final h02<String, JSONObject, tv2, hv1<Boolean>> k;
   private static final h02<String, JSONObject, tv2, hv1<Boolean>> l;
   private static final h02<String, JSONObject, tv2, hv1<String>> m;
   private static final h02<String, JSONObject, tv2, String> n;
   private static final h02<String, JSONObject, tv2, String> o;
   private static final f02<tv2, JSONObject, dq0> p;
   /**
    * Each field is set exactly once in the constructor and is final. A child template receives
    * these fields as the parent values for its own reads.
    */
   public final pw1<hv1<Boolean>> a_5;
   public final pw1<hv1<Boolean>> b_3;
   public final pw1<hv1<String>> c_4;
   public final pw1<String> d_3;

   static {
      e_3 = new g(null);
      f_3 = hv1.a.a(Boolean.FALSE);
      g = new zp0();
      h = new aq0();
      i = new bq0();
      j = new cq0();
      k = dq0$a.d;
      l = dq0$b.d;
      m = dq0$d.d;
      n = dq0$e.d;
      o = dq0$f.d;
      p = dq0$c.d;
   }

   public dq0(tv2 env, dq0 parent, boolean topLevel, JSONObject json) {
      bc2.h(env, "env");
      bc2.h(json, "json");
      yv2 logger = env.a();
      pw1 allowEmptyParent;
      if (parent == null) {
         allowEmptyParent = null;
      } else {
         allowEmptyParent = parent.a_5;
      }

      sz1 booleanConverter = sv2.a();
      by3 booleanHelper = cy3.a;
      // Only allow_empty is read with be2.v. Condition and label_id use be2.j and be2.m, and
      // variable uses be2.i without any converter or type helper.
      pw1 field = be2.v(json, "allow_empty", topLevel, allowEmptyParent, booleanConverter, logger, env, booleanHelper);
      bc2.g(field, "readOptionalFieldWithExp\u2026env, TYPE_HELPER_BOOLEAN)");
      this.a_5 = field;
      pw1 conditionParent;
      if (parent == null) {
         conditionParent = null;
      } else {
         conditionParent = parent.b_3;
      }

      field = be2.j(json, "condition", topLevel, conditionParent, sv2.a(), logger, env, booleanHelper);
      bc2.g(field, "readFieldWithExpression(\u2026env, TYPE_HELPER_BOOLEAN)");
      this.b_3 = field;
      pw1 labelIdParent;
      if (parent == null) {
         labelIdParent = null;
      } else {
         labelIdParent = parent.c_4;
      }

      // label_id is checked by g at template time, while resolution in dq0$d uses h.
      j14 validator = g;
      field = be2.m(json, "label_id", topLevel, labelIdParent, validator, logger, env, cy3.c);
      bc2.g(field, "readFieldWithExpression(\u2026 env, TYPE_HELPER_STRING)");
      this.c_4 = field;
      pw1 variableParent = null;
      if (parent != null) {
         variableParent = parent.d_3;
      }

      // variable is checked by i here, while dq0$f uses j when resolving.
      validator = i;
      pw1 variableField = be2.i(json, "variable", topLevel, variableParent, validator, logger, env);
      bc2.g(variableField, "readField(json, \"variabl\u2026E_VALIDATOR, logger, env)");
      this.d_3 = variableField;
   }

   public dq0(tv2 env, dq0 parent, boolean topLevel, JSONObject json, int mask, yn marker) {
      // Bit 2 of mask drops the parent and bit 4 forces topLevel to false. For example, mask 6
      // turns (env, p, true, json) into (env, null, false, json).
      this(env, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? false : topLevel, json);
   }

   /**
    * These four public wrappers expose the private checks in a crossed order: b calls f, c calls
    * h, d calls g and e calls i.
    */
   public static boolean b(String value) {
      return f(value);
   }

   public static boolean c(String value) {
      return h(value);
   }

   public static boolean d(String value) {
      return g(value);
   }

   public static boolean e(String value) {
      return i(value);
   }

   /**
    * Returns true only when the length is at least 1, so a length of zero gives false and a length
    * of three gives true. g, h and i apply the same test.
    */
   private static final boolean f(String it) {
      bc2.h(it, "it");
      boolean valid;
      if (it.length() >= 1) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   private static final boolean g(String it) {
      bc2.h(it, "it");
      boolean valid;
      if (it.length() >= 1) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   private static final boolean h(String it) {
      bc2.h(it, "it");
      boolean valid;
      if (it.length() >= 1) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   private static final boolean i(String it) {
      bc2.h(it, "it");
      boolean valid;
      if (it.length() >= 1) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   /**
    * These accessors let the nested reader classes reach private statics: j() returns f_3, k()
    * returns h and l() returns j.
    */
   public static final hv1 j() {
      return f_3;
   }

   public static final j14 k() {
      return h;
   }

   public static final j14 l() {
      return j;
   }

   @Override
   public yp0 a(tv2 env, JSONObject data) {
      bc2.h(env, "env");
      bc2.h(data, "data");
      // Only allow_empty uses qw1.e and a null check. The other three use qw1.b, and their results
      // go to the yp0 constructor in field order after allowEmpty.
      hv1 allowEmpty = qw1.e(this.a_5, env, "allow_empty", data, k);
      if (allowEmpty == null) {
         allowEmpty = f_3;
      }

      return new yp0(allowEmpty, qw1.b(this.b_3, env, "condition", data, l), qw1.b(this.c_4, env, "label_id", data, m), qw1.b(this.d_3, env, "variable", data, o));
   }

   /**
    * Nested holder with a private constructor and a marker constructor. e_3 is its single
    * instance.
    */
   public static final class g {
      private g() {
      }

      public g(yn marker) {
         this();
      }
   }
}
