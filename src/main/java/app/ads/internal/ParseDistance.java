/*
 * Reader for the required distance property: it reads the object under key with DivDistance's
 * creator and the environment's logger. DivAnimation.parse uses it as DISTANCE_READER.
 */
package app.ads.internal;

import org.json.JSONObject;

final class ParseDistance extends ArityLambda<DivDistance> implements Fn3<String, JSONObject, ParsingEnvironment, DivDistance> {

    public static final ParseDistance INSTANCE = new ParseDistance();
    ParseDistance() {
        super(3);
    }

    @Override
    public final DivDistance read(
            String key,
            JSONObject json,
            ParsingEnvironment env) {
        Preconditions2.checkNotNullParameter(key, "key");
        Preconditions2.checkNotNullParameter(json, "json");
        Preconditions2.checkNotNullParameter(env, "env");
        return JsonParsers.readRequired(json, key, DivDistance.companion.getCreator(), env.getLogger(), env);
    }
}
