/*
 * Template for four corner values, bottom-left, bottom-right, top-left and top-right, each held as
 * an optional Long expression field read from JSON. The constructor reads each corner with be2.w
 * and can take the matching field of a parent template. a(env, data) later resolves the four
 * fields against concrete data with the per-corner readers n, o, p and q, then packs the results
 * into a z10. The static checks b() through i() accept only non-negative values.
 */
package okhttp3.internal;

import org.json.JSONObject;

public class i20 implements sc2, zd2<z10> {
   public static final f e_3 = new f(null);
   /**
    * Each corner has two validators. f, h, j and l are used in the constructor for bottom-left,
    * bottom-right, top-left and top-right. g, i, k and m reach the readers through r(), s(), u()
    * and v().
    */
   private static final j14<Long> l = new g20();
   private static final j14<Long> j = new e20();
   private static final j14<Long> h = new c20();
   private static final j14<Long> f = new a20();
   private static final j14<Long> g = new b20();
   private static final j14<Long> i = new d20();
   private static final j14<Long> k = new f20();
   private static final j14<Long> m = new h20();
   /**
    * Reader order matches the corner order in a(): n is bottom-left, o bottom-right, p top-left
    * and q top-right.
    */
   private static final h02<String, JSONObject, tv2, hv1<Long>> n = i20$a.d;
   private static final h02<String, JSONObject, tv2, hv1<Long>> o = i20$b.d;
   private static final h02<String, JSONObject, tv2, hv1<Long>> p = i20$d.d;
   private static final h02<String, JSONObject, tv2, hv1<Long>> q = i20$e.d;
   private static final f02<tv2, JSONObject, i20> r = i20$c.d;
   public final pw1<hv1<Long>> a_5;
   public final pw1<hv1<Long>> b_3;
   public final pw1<hv1<Long>> c_4;
   public final pw1<hv1<Long>> d_3;

   /**
    * allowMissing is passed unchanged to all four be2.w calls, and a null parentField gives every
    * corner a null parent field.
    */
   public i20(tv2 env, i20 parentField, boolean allowMissing, JSONObject json) {
      bc2.h(env, "env");
      bc2.h(json, "json");
      yv2 logger = env.a();
      // Each corner passes the parent's field for the same corner to be2.w, so the key and the
      // parent field must stay paired.
      pw1 parent = parentField == null ? null : parentField.a_5;
      sz1 longConverter = sv2.c();
      j14 bottomLeftValidator = f;
      by3 typeHelper = cy3.b;
      pw1 bottomLeftField = be2.w(json, "bottom-left", allowMissing, parent, longConverter, bottomLeftValidator, logger, env, typeHelper);
      bc2.g(bottomLeftField, "readOptionalFieldWithExp…er, env, TYPE_HELPER_INT)");
      this.a_5 = bottomLeftField;
      pw1 bottomRightParent = parentField == null ? null : parentField.b_3;
      pw1 bottomRightField = be2.w(json, "bottom-right", allowMissing, bottomRightParent, sv2.c(), h, logger, env, typeHelper);
      bc2.g(bottomRightField, "readOptionalFieldWithExp…er, env, TYPE_HELPER_INT)");
      this.b_3 = bottomRightField;
      pw1 topLeftParent = parentField == null ? null : parentField.c_4;
      pw1 topLeftField = be2.w(json, "top-left", allowMissing, topLeftParent, sv2.c(), j, logger, env, typeHelper);
      bc2.g(topLeftField, "readOptionalFieldWithExp…er, env, TYPE_HELPER_INT)");
      this.c_4 = topLeftField;
      pw1 topRightParent = parentField == null ? null : parentField.d_3;
      pw1 topRightField = be2.w(json, "top-right", allowMissing, topRightParent, sv2.c(), l, logger, env, typeHelper);
      bc2.g(topRightField, "readOptionalFieldWithExp…er, env, TYPE_HELPER_INT)");
      this.d_3 = topRightField;
   }

   // Bits 2 and 4 of defaultArgs select the default parent and allowMissing values
   public i20(tv2 env, i20 parentField, boolean allowMissing, JSONObject json, int defaultArgs, yn defaultArgsMarker) {
      // Example: defaultArgs 6, binary 110, sets both bits, so the parent becomes null and
      // allowMissing false whatever was passed. With defaultArgs 2 the parent is dropped but
      // allowMissing is kept.
      this(env, (defaultArgs & 2) != 0 ? null : parentField, (defaultArgs & 4) != 0 ? false : allowMissing, json);
   }

   /**
    * Each of the public checks b through i forwards to one private check. All eight return value
    * >= 0, so 0 and 5 pass and -1 fails.
    */
   public static boolean b(long value) {
      return j(value);
   }

   public static boolean c(long value) {
      return l(value);
   }

   public static boolean d(long value) {
      return k(value);
   }

   public static boolean e(long value) {
      return q(value);
   }

   public static boolean f(long value) {
      return o(value);
   }

   public static boolean g(long value) {
      return p(value);
   }

   public static boolean h(long value) {
      return m(value);
   }

   public static boolean i(long value) {
      return n(value);
   }

   private static final boolean j(long value) {
      return value >= 0L;
   }

   private static final boolean k(long value) {
      return value >= 0L;
   }

   private static final boolean l(long value) {
      return value >= 0L;
   }

   private static final boolean m(long value) {
      return value >= 0L;
   }

   private static final boolean n(long value) {
      return value >= 0L;
   }

   private static final boolean o(long value) {
      return value >= 0L;
   }

   private static final boolean p(long value) {
      return value >= 0L;
   }

   private static final boolean q(long value) {
      return value >= 0L;
   }

   /**
    * These accessors let the nested reader classes reach the private validators and the factory r.
    */
   public static final j14 r() {
      return g;
   }

   public static final j14 s() {
      return i;
   }

   public static final f02 t() {
      return r;
   }

   public static final j14 u() {
      return k;
   }

   public static final j14 v() {
      return m;
   }

   @Override
   public z10 a(tv2 env, JSONObject data) {
      bc2.h(env, "env");
      bc2.h(data, "data");
      // The key strings here must match those in the constructor, or a field will be resolved
      // under the wrong JSON key.
      return new z10(
         qw1.e(this.a_5, env, "bottom-left", data, n),
         qw1.e(this.b_3, env, "bottom-right", data, o),
         qw1.e(this.c_4, env, "top-left", data, p),
         qw1.e(this.d_3, env, "top-right", data, q)
      );
   }

   /**
    * Holder whose a() exposes the shared i20 factory; the public constructor ignores its argument.
    */
   public static final class f {
      private f() {
      }

      public f(yn defaultArgsMarker) {
         this();
      }

      public final f02<tv2, JSONObject, i20> a() {
         return i20.t();
      }
   }
}
