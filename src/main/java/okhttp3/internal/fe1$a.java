/*
 * Singleton two-argument parser that requires a non-null env and JSON object, then delegates to
 * the parser a() on fe1's companion.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class fe1$a
extends df2<fe1>
implements f02<tv2, JSONObject, fe1> {
    public static final fe1$a d = new fe1$a();

    fe1$a() {
        super(2);
    }

    @Override
    public final fe1 invoke(tv2 env, JSONObject it) {
        bc2.h(env, "env");
        bc2.h(it, "it");
        return fe1.a.a(env, it);
    }
}
