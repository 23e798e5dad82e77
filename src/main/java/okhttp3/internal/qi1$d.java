/*
 * Reader for the div value; unlike the qv readers it goes through td2.o with fr's creator, then
 * hands the result to bc2.g before casting it to fr.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class qi1$d extends df2<fr> implements h02<String, JSONObject, tv2, fr> {

    public static final qi1$d d = new qi1$d();

    qi1$d() {
        super(3);
    }

    @Override
    public final fr a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        Object obj = td2.o(json, key, fr.a_5.b(), env.a(), env);
        bc2.g(obj, "read(json, key, Div.CREATOR, env.logger, env)");
        return (fr) obj;
    }

}
