/*
 * Template for a bi1 action, built in two stages. The constructor reads seven JSON keys into pw1
 * fields through be2, passing each the matching field of an optional parent template and the
 * topLevel flag, with validators and type helpers held in static fields. Later a() resolves every
 * stored field against a data object through qw1, handing each call its matching static reader
 * (qi1$a to qi1$h), and builds the bi1 from the results. The static accessors j() to n() expose
 * private constants to those reader classes and to the companion j.
 */
package okhttp3.internal;

import org.json.JSONObject;

public class qi1 implements sc2, zd2<bi1> {

    /**
     * Companion whose a() hands out the factory v, that is qi1$c.
     */
    public static final j h_3 = new j(null);

    /**
     * Default duration of 5000, used by a() and by qi1$e whenever no duration value is produced.
     */
    private static final hv1<Long> i_2 = hv1.a.a(5000L);

    /**
     * Type helper for position, built from all bi1.d constants plus the qi1$i instance check; n()
     * exposes it to qi1$h.
     */
    private static final by3<bi1.d> j = by3.a_5.a(n6.y(bi1.d.values()), qi1$i.d);

    /**
     * k is the duration validator the constructor uses; l, returned by l(), is the one qi1$e
     * passes while resolving.
     */
    private static final j14<Long> k = new mi1();

    private static final j14<Long> l = new ni1();

    /**
     * m validates id in the constructor; n, returned by m(), serves qi1$f.
     */
    private static final j14<String> m = new oi1();

    private static final j14<String> n = new pi1();

    /**
     * One reader per key, passed to qw1 in a(); o and p run identical code for the two animation
     * keys.
     */
    private static final h02<String, JSONObject, tv2, qv> o = qi1$a.d;

    private static final h02<String, JSONObject, tv2, qv> p = qi1$b.d;

    private static final h02<String, JSONObject, tv2, fr> q = qi1$d.d;

    private static final h02<String, JSONObject, tv2, hv1<Long>> r = qi1$e.d;

    private static final h02<String, JSONObject, tv2, String> s = qi1$f.d;

    private static final h02<String, JSONObject, tv2, fw0> t = qi1$g.d;

    private static final h02<String, JSONObject, tv2, hv1<bi1.d>> u = qi1$h.d_3;

    private static final f02<tv2, JSONObject, qi1> v = qi1$c.d;

    /**
     * Template fields, one per JSON key in declaration order: animation_in, animation_out, div,
     * duration, id, offset and position.
     */
    public final pw1<yv> a_5;

    public final pw1<yv> b_3;

    public final pw1<bc1> c_4;

    public final pw1<hv1<Long>> d_3;

    public final pw1<String> e_3;

    public final pw1<gw0> f_3;

    public final pw1<hv1<bi1.d>> g_2;

    /**
     * Each field is read together with the parent's matching field, or null when there is no
     * parent. animation_in, animation_out and offset use be2.r, div uses be2.f, id uses be2.i with
     * validator m, duration uses be2.w with validator k and helper cy3.b, and position uses be2.j
     * with helper j.
     */
    public qi1(tv2 env, qi1 parent, boolean topLevel, JSONObject json) {
        bc2.h(env, "env");
        bc2.h(json, "json");
        yv2 logger = env.a();
        pw1 parentField;
        if (parent == null) {
            parentField = null;
        } else {
            parentField = parent.a_5;
        }
        // One companion creator serves both animation keys.
        yv.l animationCompanion = yv.i_2;
        pw1 field = be2.r(json, "animation_in", topLevel, parentField, animationCompanion.a(), logger, env);
        bc2.g(field, "readOptionalField(json, \u2026ate.CREATOR, logger, env)");
        this.a_5 = field;
        if (parent == null) {
            parentField = null;
        } else {
            parentField = parent.b_3;
        }
        field = be2.r(json, "animation_out", topLevel, parentField, animationCompanion.a(), logger, env);
        bc2.g(field, "readOptionalField(json, \u2026ate.CREATOR, logger, env)");
        this.b_3 = field;
        field = be2.f(json, "div", topLevel, parent == null ? null : parent.c_4, bc1.a_5.a(), logger, env);
        bc2.g(field, "readField(json, \"div\", t\u2026ate.CREATOR, logger, env)");
        this.c_4 = field;
        field = be2.w(json, "duration", topLevel, parent == null ? null : parent.d_3, sv2.c(), k, logger, env, cy3.b);
        bc2.g(field, "readOptionalFieldWithExp\u2026er, env, TYPE_HELPER_INT)");
        this.d_3 = field;
        field = be2.i(json, "id", topLevel, parent == null ? null : parent.e_3, m, logger, env);
        bc2.g(field, "readField(json, \"id\", to\u2026E_VALIDATOR, logger, env)");
        this.e_3 = field;
        field = be2.r(json, "offset", topLevel, parent == null ? null : parent.f_3, gw0.c_4.a(), logger, env);
        bc2.g(field, "readOptionalField(json, \u2026ate.CREATOR, logger, env)");
        this.f_3 = field;
        pw1 positionField = be2.j(json, "position", topLevel, parent == null ? null : parent.g_2, bi1.d.c.a(), logger, env, j);
        bc2.g(positionField, "readFieldWithExpression(\u2026nv, TYPE_HELPER_POSITION)");
        this.g_2 = positionField;
    }

    // Bits 2 and 4 of the mask select the default parent and flag values.
    public qi1(tv2 env, qi1 parent, boolean topLevel, JSONObject json, int mask, yn marker) {
        // For example, mask 6, as qi1$c passes, sets both bits, so parent becomes null and
        // topLevel false whatever was passed; mask 0 keeps both arguments.
        this(env, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? false : topLevel, json);
    }

    /**
     * Public wrappers b to e forward to the private checks f to i. f and g accept only values of
     * zero or more (-1 fails, 0 passes); h and i accept only strings of at least one character, so
     * an empty string fails.
     */
    public static boolean b(String value) {
        return i(value);
    }

    public static boolean c(long value) {
        return g(value);
    }

    public static boolean d(String value) {
        return h(value);
    }

    public static boolean e(long value) {
        return f(value);
    }

    private static final boolean f(long val) {
        return val >= 0L;
    }

    private static final boolean g(long val) {
        return val >= 0L;
    }

    private static final boolean h(String it) {
        bc2.h(it, "it");
        return it.length() >= 1;
    }

    private static final boolean i(String it) {
        bc2.h(it, "it");
        return it.length() >= 1;
    }

    public static final f02 j() {
        return v;
    }

    public static final hv1 k() {
        return i_2;
    }

    public static final j14 l() {
        return l;
    }

    public static final j14 m() {
        return n;
    }

    public static final by3 n() {
        return j;
    }

    public static final class j {

        private j() {
            // Empty private constructor.
        }

        /**
         * The yn argument is not used; this constructor only delegates to the private one.
         */
        public j(yn marker) {
            this();
        }

        public final f02<tv2, JSONObject, qi1> a() {
            return qi1.j();
        }

    }

    /**
     * Only duration has a fallback here: when qw1.e returns null, the constant i_2 (5000) is used,
     * matching qi1$e. The resolved values go to the bi1 constructor in the same order as the
     * fields.
     */
    @Override
    public bi1 a(tv2 parsingEnvironment, JSONObject json) {
        bc2.h(parsingEnvironment, "env");
        bc2.h(json, "data");
        hv1 e;
        bi1 action = new bi1(qw1.h(this.a_5, parsingEnvironment, "animation_in", json, qi1.o), qw1.h(this.b_3, parsingEnvironment, "animation_out", json, qi1.p), qw1.j(this.c_4, parsingEnvironment, "div", json, qi1.q), (e = qw1.e(this.d_3, parsingEnvironment, "duration", json, qi1.r)) == null ? qi1.i_2 : e, qw1.b(this.e_3, parsingEnvironment, "id", json, qi1.s), qw1.h(this.f_3, parsingEnvironment, "offset", json, qi1.t), qw1.b(this.g_2, parsingEnvironment, "position", json, qi1.u));
        return action;
    }

}
