/*
 * Builds templates from JSON for a size-constraint object: a boolean "constrained" expression plus
 * optional "max_size" and "min_size" entries, each parsed by the nested g template into a "unit"
 * and a "value". Each constructor reads its fields through be2 and hands over the parent
 * template's matching field when a parent is given. The a methods then resolve those template
 * fields against a data JSON via qw1, using the static reader lambdas, to produce an mp1 holding
 * mp1.c size values. The mask constructors and the b and g.a factories create root templates with
 * no parent and topLevel false.
 */
package okhttp3.internal;

import org.json.JSONObject;

public class pp1 implements sc2, zd2 {

  public static final f d_3 = new f(null);

  /**
   * Reader lambdas handed to qw1 in a(): a for constrained, c for max_size, d for min_size.
   */
  private static final h02<String, JSONObject, tv2, hv1<Boolean>> e_3 = a.d;
  private static final h02<String, JSONObject, tv2, mp1.c> f = c.d;
  private static final h02<String, JSONObject, tv2, mp1.c> g_2 = d.d;
  private static final h02<String, JSONObject, tv2, String> h = e.d;
  private static final f02<tv2, JSONObject, pp1> i = b.d;

  // Instance fields
  public final pw1<hv1<Boolean>> a_5;
  public final pw1<g> b_3;
  public final pw1<g> c_4;

  public pp1(tv2 env,
             pp1 parent,
             boolean topLevel,
             JSONObject json) {
    bc2.h(env, "env");
    bc2.h(json, "json");
    yv2 logger = env.a();
    // Reads constrained as an optional field that may hold an expression, converted by sv2.a() and
    // typed by cy3.a; the parent's a_5 is passed in, or null when there is no parent.
    pw1 constrainedField = be2.v(
        json,
        "constrained",
        topLevel,
        parent == null ? null : parent.a_5,
        sv2.a(),
        logger,
        env,
        cy3.a
    );
    bc2.g(constrainedField, "readOptionalFieldWithExp\u2026env, TYPE_HELPER_BOOLEAN)");
    a_5 = constrainedField;
    // Reads max_size as an optional nested object built by the g factory that g.c_4.a() returns,
    // paired with the parent's b_3.
    pw1 maxSizeField = be2.r(
        json,
        "max_size",
        topLevel,
        parent == null ? null : parent.b_3,
        g.c_4.a(),
        logger,
        env
    );
    bc2.g(maxSizeField, "readOptionalField(json, \u2026ate.CREATOR, logger, env)");
    b_3 = maxSizeField;
    // Same as max_size, but for min_size, paired with the parent's c_4.
    pw1 minSizeField = be2.r(
        json,
        "min_size",
        topLevel,
        parent == null ? null : parent.c_4,
        g.c_4.a(),
        logger,
        env
    );
    bc2.g(minSizeField, "readOptionalField(json, \u2026ate.CREATOR, logger, env)");
    c_4 = minSizeField;
  }

  @Override
  public mp1 a(tv2 env,
               JSONObject data) {
    bc2.h(env, "env");
    bc2.h(data, "data");
    // Resolves each template field by its key with its matching reader: constrained via qw1.e and
    // e_3, both sizes via qw1.h with f and g_2.
    return new mp1(
        qw1.e(a_5, env, "constrained", data, e_3),
        qw1.h(b_3, env, "max_size", data, f),
        qw1.h(c_4, env, "min_size", data, g_2)
    );
  }

  public pp1(tv2 env, pp1 parent, boolean topLevel,
             JSONObject json, int mask, yn defaults) {
    // Bit 2 of mask discards parent and bit 4 forces topLevel to false, while defaults is ignored;
    // with mask 6, 6 & 2 = 2 and 6 & 4 = 4, so both apply.
    this(env,
        (mask & 2) != 0 ? null : parent,
        (mask & 4) != 0 ? false : topLevel,
        json);
  }

  /**
   * Template for a size value with a unit.
   */
  public static class g implements sc2, zd2<mp1.c> {

    /**
     * Companion whose a() returns the factory j, which the outer constructor uses to build nested
     * size templates.
     */
    public static final e c_4 = new e(null);

    /**
     * Default unit DP, used when unit resolves to null.
     */
    private static final hv1<d31> d_3 = hv1.a.a(d31.DP);
    /**
     * Type helper built from every d31 constant, with the instanceof check of b as its test.
     */
    private static final by3<d31> e = by3.a_5.a(
        n6.y(d31.values()), b.d);
    /**
     * Validator applied to value while reading the template; g_2 is the one applied when d reads
     * value from data.
     */
    private static final j14<Long> f = new qp1();

    private static final j14<Long> g_2 = new rp1();
    private static final h02<String, JSONObject, tv2, hv1<d31>> h = c.d;
    private static final h02<String, JSONObject, tv2, hv1<Long>> i = d.d;
    private static final f02<tv2, JSONObject, g> j = a.d;

    public final pw1<hv1<d31>> a_5;
    public final pw1<hv1<Long>> b_3;

    public g(tv2 env,
             g parent,
             boolean topLevel,
             JSONObject json) {
      bc2.h(env, "env");
      bc2.h(json, "json");
      yv2 logger = env.a();
      // Reads unit as optional, converted by d31.c.a() and checked by type helper e.
      pw1 unitField = be2.v(
          json,
          "unit",
          topLevel,
          parent == null ? null : parent.a_5,
          d31.c.a(),
          logger,
          env,
          e
      );
      bc2.g(unitField, "readOptionalFieldWithExp\u2026r, env, TYPE_HELPER_UNIT)");
      a_5 = unitField;
      // Reads value as a required field with expression support, converted by sv2.c(), validated
      // by f and typed by cy3.b.
      pw1 valueField = be2.k(
          json,
          "value",
          topLevel,
          parent == null ? null : parent.b_3,
          sv2.c(),
          f,
          logger,
          env,
          cy3.b
      );
      bc2.g(valueField, "readFieldWithExpression(\u2026er, env, TYPE_HELPER_INT)");
      b_3 = valueField;
    }

    @Override
    public mp1.c a(tv2 env,
                   JSONObject data) {
      bc2.h(env, "env");
      bc2.h(data, "data");
      hv1 hv;
      // Unit falls back to d_3 when qw1.e yields null, so mp1.c gets d_3 rather than null; value
      // comes from qw1.b with reader i.
      return new mp1.c(
          (hv = qw1.e(a_5, env, "unit", data, h)) == null
              ? d_3 : hv,
          qw1.b(b_3, env, "value", data, i)
      );
    }

    public static final class e {

      private e() { }

      public e(yn defaults) {
        this();
      }

      public final f02<tv2, JSONObject, g> a() {
        return g.f();
      }
    }

    /**
     * Accepts zero and positive values: -1 fails, while 0 and 5 pass.
     */
    private static final boolean d(long it) {
      return it >= 0L;
    }

    private static final boolean e(long it) {
      return it >= 0L;
    }

    // Public API
    public static boolean b(long it) {
      // Public bridge to d; c does the same for e.
      return d(it);
    }

    public static boolean c(long it) {
      return e(it);
    }

    public g(tv2 env, g parent, boolean topLevel, JSONObject json, int mask, yn defaults) {
      // Same mask rule as the outer class: bit 2 drops parent and bit 4 forces topLevel to false.
      this(env,
          (mask & 2) != 0 ? null : parent,
          (mask & 4) != 0 ? false : topLevel,
          json);
    }

    /**
     * These accessors let the reader lambdas c and d below reach the private statics.
     */
    public static final f02 f() {
      return j;
    }

    public static final by3 g() {
      return e;
    }

    public static final hv1 h() {
      return d_3;
    }

    public static final j14 i() {
      return g_2;
    }

    /**
     * Lambda for "unit" field type check
     */
    static final class b extends df2<Boolean> implements sz1<Object, Boolean> {
      /**
       * Shared instance used as the check in type helper e.
       */
      public static final b d = new b();

      b() {
        super(1);
      }

      @Override
      public final Boolean invoke(Object it) {
        bc2.h(it, "it");
        return it instanceof d31;
      }
    }

    /**
     * Lambda for "unit" field extraction
     */
    static final class c extends df2<hv1<d31>> implements h02<String, JSONObject, tv2, hv1<d31>> {
      public static final c d = new c();

      c() {
        super(3);
      }

      @Override
      public final hv1<d31> a(String key,
                              JSONObject json,
                              tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        // Reads unit from data with d_3 as the default and e as the type helper; a null result is
        // still replaced by d_3.
        hv1 hv = td2.H(
            json,
            key,
            d31.c.a(),
            env.a(),
            env,
            pp1.g.h(),
            pp1.g.g()
        );
        return hv == null ? pp1.g.h() : hv;
      }
    }

    /**
     * Lambda for "value" field extraction
     */
    static final class d extends df2<hv1<Long>> implements h02<String, JSONObject, tv2, hv1<Long>> {
      public static final d d = new d();

      d() {
        super(3);
      }

      @Override
      public final hv1<Long> a(String key,
                               JSONObject json,
                               tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        // Reads value from data as an expression validated by g_2 and typed by cy3.b.
        hv1 hv = td2.t(
            json,
            key,
            sv2.c(),
            pp1.g.i(),
            env.a(),
            env,
            cy3.b
        );
        bc2.g(hv, "readExpression(json, key\u2026er, env, TYPE_HELPER_INT)");
        return hv;
      }
    }

    /**
     * Lambda for creating g objects
     */
    static final class a extends df2<pp1.g> implements f02<tv2, JSONObject, pp1.g> {
      public static final a d = new a();

      a() {
        super(2);
      }

      @Override
      public final pp1.g invoke(tv2 env, JSONObject it) {
        bc2.h(env, "env");
        bc2.h(it, "it");
        // Mask 6 yields a parentless template with topLevel false.
        return new pp1.g(env, null, false, it, 6, null);
      }
    }
  }

  public static final class f {

    private f() { }

    public f(yn defaults) {
      this();
    }
  }

  /**
   * Lambda for "constrained" field extraction
   */
  static final class a extends df2<hv1<Boolean>> implements h02<String, JSONObject, tv2, hv1<Boolean>> {

    public static final a d = new a();

    a() {
      super(3);
    }

    @Override
    public final hv1<Boolean> a(String key,
                                JSONObject json,
                                tv2 env) {
      bc2.h(key, "key");
      bc2.h(json, "json");
      bc2.h(env, "env");
      // Returns the result of td2.I as is, with no default substituted.
      return td2.I(
          json,
          key,
          sv2.a(),
          env.a(),
          env,
          cy3.a
      );
    }
  }

  /**
   * Lambda for "max_size" field extraction
   */
  static final class c extends df2<mp1.c> implements h02<String, JSONObject, tv2, mp1.c> {
    public static final c d = new c();

    c() {
      super(3);
    }

    @Override
    public final mp1.c a(String key,
                         JSONObject json,
                         tv2 env) {
      bc2.h(key, "key");
      bc2.h(json, "json");
      bc2.h(env, "env");
      // Parses the nested size through the creator from mp1.c.c_4.b(); d reads min_size the same
      // way.
      return td2.G(
          json,
          key,
          mp1.c.c_4.b(),
          env.a(),
          env
      );
    }
  }

  /**
   * Lambda for "min_size" field extraction
   */
  static final class d extends df2<mp1.c> implements h02<String, JSONObject, tv2, mp1.c> {
    public static final d d = new d();

    d() {
      super(3);
    }

    @Override
    public final mp1.c a(String key,
                         JSONObject json,
                         tv2 env) {
      bc2.h(key, "key");
      bc2.h(json, "json");
      bc2.h(env, "env");
      return td2.G(
          json,
          key,
          mp1.c.c_4.b(),
          env.a(),
          env
      );
    }
  }

  /**
   * Lambda for reading a plain string field
   */
  static final class e extends df2<String> implements h02<String, JSONObject, tv2, String> {
    public static final e d = new e();

    e() {
      super(3);
    }

    @Override
    public final String a(String key,
                          JSONObject json,
                          tv2 env) {
      bc2.h(key, "key");
      bc2.h(json, "json");
      bc2.h(env, "env");
      // Reads the raw value and casts it to String; a value of another type would throw
      // ClassCastException.
      Object o = td2.q(json, key, env.a(), env);
      bc2.g(o, "read(json, key, env.logger, env)");
      return (String) o;
    }
  }

  /**
   * Lambda for creating pp1 objects
   */
  static final class b extends df2<pp1> implements f02<tv2, JSONObject, pp1> {
    public static final b d = new b();

    b() {
      super(2);
    }

    @Override
    public final pp1 invoke(tv2 env, JSONObject it) {
      bc2.h(env, "env");
      bc2.h(it, "it");
      // Builds a root pp1 through the mask constructor, as g.a does for g.
      return new pp1(env, null, false, it, 6, null);
    }
  }
}
