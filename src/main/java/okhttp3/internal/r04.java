/*
 * Holds a template with a name field and a value field parsed from JSON, where either field can
 * fall back to the matching field of a parent template. The constructor reads "name" with the d_3
 * validator and reads "value" as a Uri, through be2. Method a then resolves both fields against a
 * data object into an o04, using the readers in f and h. The static validators are assigned in the
 * static block at the end.
 */
package okhttp3.internal;

import android.net.Uri;

import org.json.JSONObject;

public class r04 implements sc2, zd2<o04> {
    private static final h02<String, JSONObject, tv2, String> f;
    private static final j14<String> e;
    private static final j14<String> d_3;
    private static final f02<tv2, JSONObject, r04> i = r04$a.d;
    public static final e c_4 = new e(null);
    private static final h02<String, JSONObject, tv2, String> g = r04$c.d;
    private static final h02<String, JSONObject, tv2, Uri> h = r04$d.d;
    public final pw1<String> a_5;
    public final pw1<Uri> b_3;

    public static final class e {
        private e() {
        }

        public e(yn defaultArgs) {
            this();
        }
    }

    /**
     * topLevel and the parent's fields are passed to be2 so that a missing key can reuse the
     * parent's value.
     */
    public r04(tv2 env, r04 parent, boolean topLevel, JSONObject json) {
        bc2.h(env, "env");
        bc2.h(json, "json");
        yv2 logger = env.a();
        pw1<String> nameField = be2.i(
                json,
                "name",
                topLevel,
                parent == null ? null : parent.a_5,
                d_3,
                logger, env);
        bc2.g(nameField,
                "readField(json, \"name\", \u2026E_VALIDATOR, logger, env)");
        this.a_5 = nameField;
        pw1<Uri> valueField = be2.d(json, "value", topLevel,
                parent == null ? null : parent.b_3, sv2.e(), logger, env);
        bc2.g(valueField,
                "readField(json, \"value\",\u2026RING_TO_URI, logger, env)");
        this.b_3 = valueField;
    }

    public static boolean b(String s) {
        return d(s);
    }

    public static boolean c(String s) {
        return e(s);
    }

    /**
     * Accepts any string of length one or more, so "a" passes and "" fails.
     */
    private static final boolean d(String it) {
        bc2.h(it, "it");
        return it.length() >= 1;
    }

    /**
     * Same non-empty rule as d: "x" passes and "" fails.
     */
    private static final boolean e(String it) {
        bc2.h(it, "it");
        return it.length() >= 1;
    }

    public static final j14<String> f() {
        return e;
    }

    @Override
    public o04 a(tv2 env, JSONObject data) {
        bc2.h(env, "env");
        bc2.h(data, "data");
        return new o04(
                qw1.b(this.a_5, env, "name", data, f),
                qw1.b(this.b_3, env, "value", data, h));
    }

    /**
     * Bit 2 of i replaces parent with null and bit 4 replaces topLevel with false; for example, i
     * = 2 keeps topLevel but drops parent.
     */
    public r04(tv2 env, r04 parent, boolean topLevel, JSONObject json, int i, yn defaultArgs) {
        this(env, (i & 2) != 0 ? null : parent, (i & 4) != 0 ? false : topLevel, json);
    }

    static {
        d_3 = new p04();
        f = r04$b.d;
        e = new q04();
    }

}
