/*
 * Builds an f6 object from JSON in two stages. The constructor reads the "value" field through
 * be2.h and passes along the parent template's value, if there is one. Later, a(env, data)
 * resolves that stored field against concrete data with qw1.b, using arrayReader to turn raw
 * entries into a JSONArray, and wraps the result in f6. The static creator makes a standalone
 * template with no parent and topLevel false.
 */
package okhttp3.internal;

import org.json.JSONArray;
import org.json.JSONObject;

public class g6 implements sc2, zd2<f6> {
    public static final d COMPANION = new d(null);
    private static final h02<String, JSONObject, tv2, String> stringReader = b.INSTANCE;
    private static final h02<String, JSONObject, tv2, JSONArray> arrayReader = c.INSTANCE;
    private static final f02<tv2, JSONObject, g6> creator = a.INSTANCE;
    public final pw1<JSONArray> value;

    public g6(tv2 env, g6 parent, boolean topLevel, JSONObject json) {
        bc2.h(env, "env");
        bc2.h(json, "json");
        yv2 logger = env.a();
        // With no parent, null is passed in place of an inherited field.
        pw1<JSONArray> field = be2.h(json, "value", topLevel, parent == null ? null : parent.value, logger, env);
        bc2.g(field, "readField(json, \"value\",…rent?.value, logger, env)");
        this.value = field;
    }

    public g6(tv2 env, g6 parent, boolean topLevel, JSONObject json, int mask, yn marker) {
        // Bit 2 of mask drops parent and bit 4 forces topLevel to false. For example, mask 6 turns
        // any parent and topLevel into null and false.
        this(env, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? false : topLevel, json);
    }

    @Override
    public f6 a(tv2 env, JSONObject data) {
        bc2.h(env, "env");
        bc2.h(data, "data");
        return new f6(qw1.b(this.value, env, "value", data, arrayReader));
    }

    public static final class d {
        private d() {
        }

        public d(yn marker) {
            this();
        }
    }
    static final class b extends df2<String> implements h02<String, JSONObject, tv2, String> {
        public static final b INSTANCE = new b();

        b() {
            super(3);
        }

        @Override
        public final String a(String key, JSONObject json, tv2 env) {
            bc2.h(key, "key");
            bc2.h(json, "json");
            bc2.h(env, "env");
            Object read = td2.q(json, key, env.a(), env);
            bc2.g(read, "read(json, key, env.logger, env)");
            // If td2.q returns anything other than a String, this cast throws ClassCastException.
            return (String) read;
        }
    }

    static final class c extends df2<JSONArray> implements h02<String, JSONObject, tv2, JSONArray> {
        public static final c INSTANCE = new c();

        c() {
            super(3);
        }

        @Override
        public final JSONArray a(String key, JSONObject json, tv2 env) {
            bc2.h(key, "key");
            bc2.h(json, "json");
            bc2.h(env, "env");
            Object read = td2.q(json, key, env.a(), env);
            bc2.g(read, "read(json, key, env.logger, env)");
            return (JSONArray) read;
        }
    }

    static final class a extends df2<g6> implements f02<tv2, JSONObject, g6> {
        public static final a INSTANCE = new a();

        a() {
            super(2);
        }

        @Override
        public final g6 invoke(tv2 env, JSONObject json) {
            bc2.h(env, "env");
            bc2.h(json, "it");
            // Mask 6 would override the null and false given here anyway.
            return new g6(env, null, false, json, 6, null);
        }
    }
}
