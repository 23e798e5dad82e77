package okhttp3.internal;

import org.json.JSONObject;

/**
 * Reads the raw value under the key through td2.q and casts it to String; any other type makes the
 * cast throw ClassCastException.
 */
final class cs0$d extends df2<String> implements h02<String, JSONObject, tv2, String> {
    public static final cs0$d d = new cs0$d();

    cs0$d() {
        super(3);
    }

    @Override
    public final String a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        Object read = td2.q(json, key, env.a(), env);
        bc2.g(read, "read(json, key, env.logger, env)");
        return (String) read;
    }
}
