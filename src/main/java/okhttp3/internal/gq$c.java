/*
 * Singleton reader that reads json at key through td2.q with env.a() and env, without a validator,
 * and casts the result to String.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class gq$c extends df2<String> implements h02<String, JSONObject, tv2, String> {

    public static final gq$c d = new gq$c();

    gq$c() {
        super(3);
    }

    @Override
    public String a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");

        Object result = td2.q(json, key, env.a(), env);
        bc2.g(result, "read(json, key, env.logger, env)");
        return (String) result;
    }

}
