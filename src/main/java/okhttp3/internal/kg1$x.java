/*
 * Singleton function d whose a returns the String from td2.F, called with json, key, kg1.c1(),
 * env.a() and env, with no default.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class kg1$x extends df2<String> implements h02<String, JSONObject, tv2, String> {

    public static final kg1$x d = new kg1$x();

    kg1$x() {
        super(3);
    }

    @Override
    public final String a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");

        // The cast is needed to give the value from td2.F the declared String return type.
        return (String) td2.F(json, key, kg1.c1(), env.a(), env);
    }
}
