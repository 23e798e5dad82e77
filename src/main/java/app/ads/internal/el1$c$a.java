/*
 * Parser function that runs bc2.h on env and on the JSON object, each with its name, then builds
 * an el1.c through its companion's a.
 */
package app.ads.internal;

import org.json.JSONObject;

final class el1$c$a extends df2<el1.c> implements f02<tv2, JSONObject, el1.c> {
    public static final el1$c$a d = new el1$c$a();

    el1$c$a() {
        super(2);
    }

    @Override
    public final el1.c invoke(tv2 env, JSONObject it) {
        bc2.h(env, "env");
        bc2.h(it, "it");
        return el1.c.c_4.a(env, it);
    }
}
