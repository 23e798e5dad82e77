/*
 * Singleton two-argument function that builds an rs0 from env and JSON, using mask 6 so there is
 * no parent and the flag is false.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class rs0$a extends df2<rs0> implements f02<tv2, JSONObject, rs0> {
    public static final rs0$a d = new rs0$a();

    rs0$a() {
        super(2);
    }

    @Override
    public final rs0 invoke(tv2 env, JSONObject it) {
        bc2.h(env, "env");
        bc2.h(it, "it");
        return new rs0(env, null, false, it, 6, null);
    }
}
