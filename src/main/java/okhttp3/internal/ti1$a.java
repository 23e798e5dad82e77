/*
 * Singleton function that builds a ti1 from an environment and JSON; mask 6 makes the constructor
 * use no parent and a false flag.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class ti1$a extends df2<ti1> implements f02<tv2, JSONObject, ti1> {
    public static final ti1$a INSTANCE = new ti1$a();

    ti1$a() {
        super(2);
    }

    @Override
    public final ti1 invoke(tv2 env, JSONObject it) {
        bc2.checkNotNullParameter(env, "env");
        bc2.checkNotNullParameter(it, "it");
        return new ti1(env, null, false, it, 6, null);
    }
}
