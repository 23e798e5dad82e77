/*
 * Singleton two-argument function that checks env and json with bc2.h and then builds a q20
 * through the shared parser q20.c.a; it is the value stored in q20.h.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class q20$a extends df2<q20> implements f02<tv2, JSONObject, q20> {

    public static final q20$a d;

    q20$a() {
        super(2);
    }

    static {
        q20$a instance = new q20$a();
        d = instance;
    }

    @Override
    public final q20 invoke(tv2 env, JSONObject json) {
        bc2.h(env, "env");
        bc2.h(json, "it");
        return q20.c.a(env, json);
    }

}
