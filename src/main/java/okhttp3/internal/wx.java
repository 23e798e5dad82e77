/*
 * Template for three optional fields, duration, interpolator and start_delay, read from JSON in
 * the constructor and resolved into an rx by a(). When a parent wx is given, each field can draw
 * on the parent's field of the same name. a() resolves each stored field through qw1.e with the
 * matching reader m, n or o. Any null it meets is replaced by the defaults 200, EASE_IN_OUT and 0.
 */
package okhttp3.internal;

import org.json.JSONObject;

public class wx implements sc2, zd2<rx> {

    public final pw1<hv1<Long>> a_5;
    public final pw1<hv1<rv>> b_3;
    public final pw1<hv1<Long>> c_4;
    public static final g d_3;
    private static final hv1<Long> e_3;
    private static final hv1<rv> f_3;
    private static final hv1<Long> g;
    private static final by3<rv> h;
    private static final j14<Long> i;
    private static final j14<Long> j;
    private static final j14<Long> k;
    private static final j14<Long> l;
    private static final h02<String, JSONObject, tv2, hv1<Long>> m;
    private static final h02<String, JSONObject, tv2, hv1<rv>> n;
    private static final h02<String, JSONObject, tv2, hv1<Long>> o;
    private static final h02<String, JSONObject, tv2, String> p;
    private static final f02<tv2, JSONObject, wx> q;

    static {
        d_3 = new g(null);
        hv1.a factory = hv1.a;
        // These defaults are built once and shared by every instance and by the wx$b, wx$c and
        // wx$d readers.
        e_3 = factory.a(200L);
        f_3 = factory.a(rv.EASE_IN_OUT);
        g = factory.a(0L);
        // Accepts only rv instances, checked by wx$e, drawn from the full set of rv values.
        h = by3.a_5.a(n6.y(rv.values()), wx$e.d);
        // Of the four validators, the constructor uses i for duration and k for start_delay; the
        // wx$b and wx$d readers use j and l.
        i = new sx();
        j = new tx();
        k = new ux();
        l = new vx();
        m = wx$b.d;
        n = wx$c.d;
        o = wx$d.d;
        p = wx$f.d;
        q = wx$a.d;
    }

    public wx(tv2 env, wx parent, boolean topLevel, JSONObject json) {
        bc2.h(env, "env");
        bc2.h(json, "json");
        yv2 logger = env.a();
        pw1 parentField;
        if(parent == null) {
            parentField = null;
        }
        else {
            parentField = parent.a_5;
        }
        sz1 converter = sv2.c();
        j14 validator = wx.i;
        by3 typeHelper = cy3.b;
        // parentField is the parent's matching field, or null when there is no parent; the same
        // pattern repeats for the two fields below.
        pw1 field = be2.w(json, "duration", topLevel, parentField, converter, validator, logger, env, typeHelper);
        bc2.g(field, "readOptionalFieldWithExp\u2026er, env, TYPE_HELPER_INT)");
        this.a_5 = field;
        if(parent == null) {
            parentField = null;
        }
        else {
            parentField = parent.b_3;
        }
        field = be2.v(json, "interpolator", topLevel, parentField, rv.c.a(), logger, env, wx.h);
        bc2.g(field, "readOptionalFieldWithExp\u2026TYPE_HELPER_INTERPOLATOR)");
        this.b_3 = field;
        if(parent == null) {
            parentField = null;
        }
        else {
            parentField = parent.c_4;
        }
        field = be2.w(json, "start_delay", topLevel, parentField, sv2.c(), wx.k, logger, env, typeHelper);
        bc2.g(field, "readOptionalFieldWithExp\u2026er, env, TYPE_HELPER_INT)");
        this.c_4 = field;
    }

    public wx(tv2 env, wx parent, boolean topLevel, JSONObject json, int mask, yn marker) {
        // Mask bit 2 replaces parent with null and bit 4 forces topLevel to false; for example,
        // mask 6, which wx$a passes, does both.
        this(env, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? false : topLevel, json);
    }

    public static boolean b(long value) {
        return i(value);
    }

    public static boolean c(long value) {
        return f(value);
    }

    public static boolean d(long value) {
        return g(value);
    }

    public static boolean e(long value) {
        return h(value);
    }

    /**
     * f, g, h and i each accept a value only when it is zero or more, so 0 passes and -1 fails; b
     * to e expose them publicly.
     */
    private static final boolean f(long value) {
        return value >= 0L;
    }

    private static final boolean g(long value) {
        return value >= 0L;
    }

    private static final boolean h(long value) {
        return value >= 0L;
    }

    private static final boolean i(long value) {
        return value >= 0L;
    }

    public static final hv1 j() {
        return wx.e_3;
    }

    public static final j14 k() {
        return wx.j;
    }

    public static final hv1 l() {
        return wx.f_3;
    }

    public static final hv1 m() {
        return wx.g;
    }

    public static final j14 n() {
        return wx.l;
    }

    public static final by3 o() {
        return wx.h;
    }

    @Override
    public rx a(tv2 env, JSONObject data) {
        bc2.h(env, "env");
        bc2.h(data, "data");
        // Each null from qw1.e is replaced by the matching static default, so rx receives the
        // default rather than null.
        hv1 duration = qw1.e(this.a_5, env, "duration", data, wx.m);
        if(duration == null) {
            duration = wx.e_3;
        }

        hv1 interpolator = qw1.e(this.b_3, env, "interpolator", data, wx.n);
        if(interpolator == null) {
            interpolator = wx.f_3;
        }

        hv1 startDelay = qw1.e(this.c_4, env, "start_delay", data, wx.o);
        if(startDelay == null) {
            startDelay = wx.g;
        }

        return new rx(duration, interpolator, startDelay);
    }

    /**
     * Holder type whose constructor taking a yn just calls the private one.
     */
    public static final class g {
        private g() {}

        public g(yn marker) {
            this();
        }
    }
}
