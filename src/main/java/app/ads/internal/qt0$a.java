/*
 * Singleton function that checks both arguments and parses the JSON into a qt0 through qt0.b.c.
 * Mask 2 leaves topLevel false.
 */
package app.ads.internal;

import org.json.JSONObject;

final class qt0$a extends df2<qt0> implements f02<tv2, JSONObject, qt0> {
    public static final qt0$a d = new qt0$a();

    qt0$a() {
        super(2);
    }

    @Override
    public final qt0 invoke(tv2 env, JSONObject it) {
        bc2.h(env, "env");
        bc2.h(it, "it");
        return qt0.b.c(qt0.a_5, env, false, it, 2, null);
    }
}
