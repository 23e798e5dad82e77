/*
 * Reader for the id string: td2.r reads it under the validator that qi1.m() returns, and the
 * result is handed to bc2.g before the cast to String.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class qi1$f extends df2<String> implements h02<String, JSONObject, tv2, String> {

    public static final qi1$f d = new qi1$f();

    qi1$f() {
        super(3);
    }

    @Override
    public final String a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        Object obj = td2.r(json, key, qi1.m(), env.a(), env);
        bc2.g(obj, "read(json, key, ID_VALIDATOR, env.logger, env)");
        return (String) obj;
    }

}
