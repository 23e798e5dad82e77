/*
 * Holds the name and value fields of a JSON object. The four-argument constructor reads name
 * through be2.i with validator d_3 and value through be2.h, offering the matching field of
 * template when one is given. a resolves both fields against env and data through qw1.b, using
 * reader f for name and h for value, and builds a dq from them.
 */
package okhttp3.internal;

import org.json.JSONObject;

public class gq implements sc2, zd2<dq> {

    public static final e c_4 = new e(null);

    private static final j14<String> d_3 = new eq();
    private static final j14<String> e = new fq();

    private static final h02<String, JSONObject, tv2, String> f = gq$b.d;
    private static final h02<String, JSONObject, tv2, String> g = gq$c.d;
    private static final h02<String, JSONObject, tv2, JSONObject> h = gq$d.d;
    private static final f02<tv2, JSONObject, gq> i = gq$a.d;

    public final pw1<String> a_5;
    public final pw1<JSONObject> b_3;

    public gq(tv2 env, gq template, boolean topLevel, JSONObject json) {
        bc2.h(env, "env");
        bc2.h(json, "json");

        yv2 logger = env.a();

        // Passes null in place of template.a_5 when template is null, which avoids a
        // NullPointerException on the field access; value does the same with b_3.
        pw1 nameField = be2.i(json, "name", topLevel, (template == null) ? null : template.a_5, d_3, logger, env);
        bc2.g(nameField, "readField(json, \"name\", …E_VALIDATOR, logger, env)");
        this.a_5 = nameField;

        pw1 valueField = be2.h(json, "value", topLevel, (template == null) ? null : template.b_3, logger, env);
        bc2.g(valueField, "readField(json, \"value\",…rent?.value, logger, env)");
        this.b_3 = valueField;
    }

    public gq(tv2 env, gq template, boolean topLevel, JSONObject json, int mask, yn defaultArgs) {
        // Bit 2 of mask drops template to null and bit 4 forces topLevel to false; with mask 6
        // both apply, whatever was passed in. defaultArgs is ignored.
        this(env, (mask & 2) != 0 ? null : template, (mask & 4) != 0 ? false : topLevel, json);
    }

    public static boolean b(String value) {
        return e(value);
    }

    public static boolean c(String value) {
        return d(value);
    }

    private static final boolean d(String it) {
        bc2.h(it, "it");
        // d and e accept any string of length one or more, so "" gives false and "a" gives true.
        return it.length() >= 1;
    }

    private static final boolean e(String it) {
        bc2.h(it, "it");
        return it.length() >= 1;
    }

    public static final j14 f() {
        return e;
    }

    @Override
    public dq a(tv2 env, JSONObject data) {
        bc2.h(env, "env");
        bc2.h(data, "data");

        return new dq(
                qw1.b(this.a_5, env, "name", data, f),
                qw1.b(this.b_3, env, "value", data, h)
        );
    }

    public static final class e {

        private e() {
        }

        public e(yn defaultArgs) {
            this();
        }

    }

}
