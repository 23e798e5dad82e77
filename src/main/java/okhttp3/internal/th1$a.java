/*
 * Singleton two-argument function that null-checks an environment and a JSON object, then builds a
 * th1 by handing both to Companion.fromJson.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class th1$a extends df2<th1> implements f02<tv2, JSONObject, th1> {
    public static final th1$a INSTANCE = new th1$a();

    th1$a() {
        super(2);
    }

    @Override
    public final th1 invoke(tv2 env, JSONObject it) {
        bc2.checkNotNullParameter(env, "env");
        bc2.checkNotNullParameter(it, "it");
        return app.ads.internal.Companion.fromJson(env, it);
    }
}
