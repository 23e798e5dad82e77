/*
 * Reads the raw JSON value under the given key through JsonPropertyReader.read, null-checks it and
 * casts it to String.
 */
package app.ads.internal;

import org.json.JSONObject;

final class StringReader extends Lambda<String> implements FieldReader<String, JSONObject, ParsingEnvironment, String> {
    public static final StringReader INSTANCE = new StringReader();

    StringReader() {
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
