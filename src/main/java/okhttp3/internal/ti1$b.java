/*
 * Reader for the X pivot: parses the object under the given key with sv0's parser. When nothing is
 * read, it falls back to ti1's default X pivot, which is built from 50.0.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class ti1$b extends df2<sv0> implements h02<String, JSONObject, tv2, sv0> {
    public static final ti1$b INSTANCE = new ti1$b();

    ti1$b() {
        super(3);
    }

    @Override
    public final sv0 invoke(String key, JSONObject json, tv2 env) {
        bc2.checkNotNullParameter(key, "key");
        bc2.checkNotNullParameter(json, "json");
        bc2.checkNotNullParameter(env, "env");
        sv0 pivotX = td2.readOptionalObject(json, key, sv0.CREATOR.getParser(), env.getLogger(), env);
        return pivotX == null ? ti1.getDefaultPivotX() : pivotX;
    }
}
