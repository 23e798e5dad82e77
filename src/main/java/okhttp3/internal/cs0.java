/*
 * Template with an integer "angle" and a list of "colors", parsed from JSON. The constructor reads
 * both fields, falling back to a parent template's fields when one is given. a() resolves the
 * template against data into an xr0 through the static readers i and j. The angle defaults to 0
 * when none resolves.
 */
package okhttp3.internal;

import java.util.List;

import org.json.JSONObject;

public class cs0 implements sc2, zd2<xr0> {
    public static final e c_4 = new e(null);
    /**
     * Default angle expression, 0, used by a() and by reader cs0$a.
     */
    private static final hv1<Long> d_3 = hv1.a.a(0L);
    private static final j14<Long> e = new yr0();
    private static final j14<Long> f = new zr0();
    private static final tg2<Integer> g = new as0();
    private static final tg2<Integer> h = new bs0();
    private static final h02<String, JSONObject, tv2, hv1<Long>> i = cs0$a.d;
    private static final h02<String, JSONObject, tv2, kv1<Integer>> j = cs0$b.d;
    private static final h02<String, JSONObject, tv2, String> k = cs0$d.d;
    private static final f02<tv2, JSONObject, cs0> l = cs0$c.d;
    public final pw1<hv1<Long>> a_5;
    public final pw1<kv1<Integer>> b_3;

    public cs0(tv2 env, cs0 parent, boolean topLevel, JSONObject json) {
        bc2.h(env, "env");
        bc2.h(json, "json");
        yv2 logger = env.a();
        // The angle may be an expression checked by e; the parent's field, if any, is the
        // fallback.
        pw1 angleField = be2.w(json, "angle", topLevel, parent == null ? null : parent.a_5, sv2.c(), e, logger, env, cy3.b);
        bc2.g(angleField, "readOptionalFieldWithExp\u2026er, env, TYPE_HELPER_INT)");
        this.a_5 = angleField;
        // Colors are checked by h here, while reader j gets g through l().
        pw1 colorsField = be2.c(json, "colors", topLevel, parent == null ? null : parent.b_3, sv2.d(), h, logger, env, cy3.f);
        bc2.g(colorsField, "readExpressionListField(\u2026, env, TYPE_HELPER_COLOR)");
        this.b_3 = colorsField;
    }

    // Bits of mask tell which of parent and topLevel take their default values.
    public cs0(tv2 env, cs0 parent, boolean topLevel, JSONObject json, int mask, yn marker) {
        // Example: mask 6 sets bits 2 and 4, so parent becomes null and topLevel false, whatever
        // was passed in.
        this(env, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? false : topLevel, json);
    }

    /**
     * b and d accept angles from 0 to 360 inclusive, so 0 and 360 pass while -1 and 361 fail.
     */
    public static boolean b(long angle) {
        return g(angle);
    }

    /**
     * c and e accept lists with two or more entries, so an empty or one-item list fails.
     */
    public static boolean c(List list) {
        return h(list);
    }

    public static boolean d(long angle) {
        return f(angle);
    }

    public static boolean e(List list) {
        return i(list);
    }

    private static final boolean f(long angle) {
        return 0 <= angle && 360 >= angle;
    }

    private static final boolean g(long angle) {
        return 0 <= angle && 360 >= angle;
    }

    private static final boolean h(List list) {
        bc2.h(list, "it");
        return list.size() >= 2;
    }

    private static final boolean i(List list) {
        bc2.h(list, "it");
        return list.size() >= 2;
    }

    public static final hv1 j() {
        return d_3;
    }

    public static final j14 k() {
        return f;
    }

    public static final tg2 l() {
        return g;
    }

    @Override
    public xr0 a(tv2 env, JSONObject data) {
        bc2.h(env, "env");
        bc2.h(data, "data");
        // When the angle resolved through reader i is null, d_3 is used instead.
        hv1 angle = qw1.e(this.a_5, env, "angle", data, i);
        if (angle == null) {
            angle = d_3;
        }
        return new xr0(angle, qw1.d(this.b_3, env, "colors", data, j));
    }

    /**
     * Empty nested class; its instance c_4 carries no state.
     */
    public static final class e {
        private e() {
        }

        public e(yn marker) {
            this();
        }
    }
}
