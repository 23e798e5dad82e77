/*
 * Singleton reader that takes a key, a JSON object and env, reads the key through td2.r with the
 * validator returned by gq.f() and env.a(), and casts the result to String.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class gq$b extends df2<String> implements h02<String, JSONObject, tv2, String> {

    public static final gq$b d = new gq$b();

    gq$b() {
        super(3);
    }

    @Override
    public String a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");

        // Unlike gq$c, this read carries gq's validator, so name values pass the same length check
        // as gq.e.
        Object result = td2.r(json, key, gq.f(), env.a(), env);
        bc2.g(result, "read(json, key, NAME_VALIDATOR, env.logger, env)");
        return (String) result;
    }

}
