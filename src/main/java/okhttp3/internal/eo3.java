/*
 * Parses a JSON template with a name field and a value field, then resolves it against data. The
 * constructor reads each field into a pw1, handing be2 the matching field of the parent when one
 * is given. a() later turns both pw1 fields into a bo3 for concrete data: name through reader f,
 * value through reader h. The static block creates the readers and validators once; d_3 checks
 * name at parse time.
 */
package okhttp3.internal;

import org.json.JSONObject;

public class eo3 implements sc2, zd2<bo3> {
    public static final e c_4;
    private static final j14<String> d_3;
    private static final j14<String> e;
    private static final h02<String, JSONObject, tv2, String> f;
    private static final h02<String, JSONObject, tv2, String> g;
    private static final h02<String, JSONObject, tv2, String> h;
    private static final f02<tv2, JSONObject, eo3> i;
    public final pw1<String> a_5;
    public final pw1<String> b_3;

    static {
        c_4 = new e(null);
        d_3 = new co3();
        e = new do3();
        f = eo3$b.d;
        g = eo3$c.d;
        h = eo3$d.d;
        i = eo3$a.d;
    }

    public eo3(tv2 env, eo3 parent, boolean topLevel, JSONObject json) {
        bc2.h(env, "env");
        bc2.h(json, "json");
        yv2 logger = env.a();
        // topLevel goes to be2.i unchanged. The parent's field is passed only when a parent
        // exists, so a root template gets null.
        pw1 nameField = be2.i(json, "name", topLevel, (parent == null ? null : parent.a_5), d_3, logger, env);
        bc2.g(nameField, "readField(json, \"name\", …E_VALIDATOR, logger, env)");
        this.a_5 = nameField;
        pw1 valueField = be2.h(json, "value", topLevel, (parent == null ? null : parent.b_3), logger, env);
        bc2.g(valueField, "readField(json, \"value\",…rent?.value, logger, env)");
        this.b_3 = valueField;
    }

    // Bits of mask mark the arguments to replace with their defaults: 2 for parent, 4 for topLevel.
    public eo3(tv2 env, eo3 parent, boolean topLevel, JSONObject json, int mask, yn marker) {
        // For example, mask 6 forces parent to null and topLevel to false, and mask 0 keeps both
        // as passed. The marker argument is not read.
        this(env, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? false : topLevel, json);
    }

    public static boolean b(String it) {
        return e(it);
    }

    public static boolean c(String it) {
        return d(it);
    }

    /**
     * Accepts strings of one or more characters, so a zero-length string fails this check.
     */
    private static final boolean d(String it) {
        bc2.h(it, "it");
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
    public bo3 a(tv2 env, JSONObject data) {
        bc2.h(env, "env");
        bc2.h(data, "data");
        // Each field is resolved under the key it was parsed from, so the literals here must match
        // those in the constructor.
        return new bo3(qw1.b(this.a_5, env, "name", data, f), qw1.b(this.b_3, env, "value", data, h));
    }

    public static final class e {
        private e() {}

        public e(yn marker) {
            this();
        }
    }
}
