package app.ads.internal;

import org.json.JSONObject;

/**
 * Template parsed from a JSON object into three field slots, index, value and variable_name, each
 * read through be2 together with the matching slot of an optional parent template. Method a later
 * resolves those slots against a data object with the static readers from yt$b, yt$d and yt$e and
 * builds a vt. The static k holds the yt$a factory, and f() exposes the validator that yt$e uses.
 */
public class yt implements sc2, zd2<vt> {
    public static final f d_3 = new f(null);
    private static final f02<tv2, JSONObject, yt> k = yt$a.d;
    private static final h02<String, JSONObject, tv2, hv1<Long>> g = yt$b.d;
    /**
     * Validator applied to variable_name while the constructor parses it.
     */
    private static final j14<String> e_3 = new wt();
    /**
     * Validator applied to variable_name at resolution time, reached by yt$e through f().
     */
    private static final j14<String> f = new xt();
    private static final h02<String, JSONObject, tv2, hv1<String>> j = yt$e.d;
    private static final h02<String, JSONObject, tv2, fj1> i = yt$d.d;
    private static final h02<String, JSONObject, tv2, String> h = yt$c.d;
    public final pw1<hv1<Long>> a_5;
    public final pw1<gj1> b_3;
    public final pw1<hv1<String>> c_4;

    public static final class f {
        private f() {
        }

        public f(yn marker) {
            this();
        }
    }

    public yt(tv2 env, yt valueTemplate, boolean topLevel, JSONObject json) {
        bc2.h(env, "env");
        bc2.h(json, "json");
        yv2 logger = env.a();
        // index is read with be2.v, receiving the template's a_5 as its parent slot, or null when
        // there is no template, together with sv2.c() and the type helper cy3.b.
        pw1<hv1<Long>> indexField = be2.v(json, "index", topLevel, valueTemplate == null ? null : valueTemplate.a_5, sv2.c(), logger, env, cy3.b);
        bc2.g(indexField, "readOptionalFieldWithExp\u2026er, env, TYPE_HELPER_INT)");
        this.a_5 = indexField;
        // value goes through be2.f with the gj1 creator and neither a validator nor a type helper,
        // unlike the other two slots.
        pw1<gj1> valueField = be2.f(json, "value", topLevel, valueTemplate == null ? null : valueTemplate.b_3, gj1.a.a(), logger, env);
        bc2.g(valueField, "readField(json, \"value\",\u2026ate.CREATOR, logger, env)");
        this.b_3 = valueField;
        // variable_name is checked by e_3 here and carries the string type helper cy3.c.
        pw1<hv1<String>> nameField = be2.m(json, "variable_name", topLevel, valueTemplate == null ? null : valueTemplate.c_4, e_3, logger, env, cy3.c);
        bc2.g(nameField, "readFieldWithExpression(\u2026 env, TYPE_HELPER_STRING)");
        this.c_4 = nameField;
    }

    // Bit 2 of the mask drops the template, bit 4 the top-level flag.
    public yt(tv2 env, yt valueTemplate, boolean z, JSONObject json, int mask, yn marker) {
        // For example, mask 6 from yt$a sets both bits, so valueTemplate becomes null and topLevel
        // false whatever z was; mask 0 passes both through unchanged.
        this(env, (mask & 2) != 0 ? null : valueTemplate, (mask & 4) != 0 ? false : z, json);
    }

    @Override
    public vt a(tv2 env, JSONObject data) {
        bc2.h(env, "env");
        bc2.h(data, "data");
        // Each slot is paired with its own qw1 helper and static reader: e with g for index, j
        // with i for value, b with j for variable_name; the results fill vt in that order.
        return new vt(qw1.e(this.a_5, env, "index", data, g), qw1.j(this.b_3, env, "value", data, i), qw1.b(this.c_4, env, "variable_name", data, j));
    }

    public static final j14 f() {
        return f;
    }

    // Accessors for the private length checks below.
    public static boolean b(String str) {
        return e(str);
    }

    public static boolean c(String str) {
        return d(str);
    }

    /**
     * d and e apply the same rule: the empty string gives false, and any string of at least one
     * character, such as "x", gives true.
     */
    private static final boolean d(String str) {
        bc2.h(str, "it");
        return str.length() >= 1;
    }

    private static final boolean e(String str) {
        bc2.h(str, "it");
        return str.length() >= 1;
    }
}
