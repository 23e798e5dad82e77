/*
 * Singleton parser for ge1 templates; passing mask 2 makes ge1.b.c force the flag to false.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class ge1$a extends df2<ge1> implements f02<tv2, JSONObject, ge1> {
    public static final ge1$a d = new ge1$a();

    ge1$a() {
        super(2);
    }

    @Override
    public final ge1 invoke(tv2 env, JSONObject json) {
        return ge1.b.c(ge1.a_5, env, false, json, 2, null);
    }
}
