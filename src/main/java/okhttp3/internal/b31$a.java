package okhttp3.internal;

import org.json.JSONObject;

/**
 * Singleton two-argument function that checks the env and the JSON with bc2.h, then parses a b31
 * through b31.a_5.a.
 */
final class b31$a extends df2<b31> implements f02<tv2, JSONObject, b31> {
    public static final b31$a d;

    static {
        d = new b31$a();
    }

    b31$a() {
        super(2);
    }

    @Override
    public final b31 invoke(tv2 env, JSONObject it) {
        bc2.h(env, "env");
        bc2.h(it, "it");
        return b31.a_5.a(env, it);
    }
}
