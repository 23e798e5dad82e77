/*
 * Parser function that runs bc2.h on env and on the JSON object, each with its name, then builds
 * an el1 through el1.e.a.
 */
package app.ads.internal;

import org.json.JSONObject;

final class el1$a extends df2<el1> implements f02<tv2, JSONObject, el1> {
    public static final el1$a d = new el1$a();

    el1$a() {
        super(2);
    }

    @Override
    public final el1 invoke(tv2 env, JSONObject it) {
        bc2.h(env, "env");
        bc2.h(it, "it");
        return el1.e.a(env, it);
    }
}
