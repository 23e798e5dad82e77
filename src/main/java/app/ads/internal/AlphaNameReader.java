/*
 * Reads the raw JSON value under the given key through JsonPropertyReader.read, null-checks it and
 * casts it to String.
 */
package app.ads.internal;

import org.json.JSONObject;

final class AlphaNameReader extends Lambda<String> implements FieldReader<String, JSONObject, ParsingEnvironment, String> {
    public static final AlphaNameReader INSTANCE = new AlphaNameReader();

    AlphaNameReader() {
        super(3);
    }

    @Override
    public final String read(String key, JSONObject json, ParsingEnvironment env) {
        NullChecks.checkParameterNotNull(key, "key");
        NullChecks.checkParameterNotNull(json, "json");
        NullChecks.checkParameterNotNull(env, "env");
        Object objQ = JsonPropertyReader.read(json, key, env.getLogger(), env);
        NullChecks.checkValueNotNull(objQ, "read(json, key, env.logger, env)");
        // A value that is not a String makes this cast throw ClassCastException.
        return (String) objQ;
    }
}
