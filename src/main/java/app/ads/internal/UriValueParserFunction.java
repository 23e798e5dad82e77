/*
 * Wraps UriValue.COMPANION.parse as a two-argument function object, shared through INSTANCE.
 */
package app.ads.internal;

import org.json.JSONObject;

final class UriValueParserFunction extends Lambda<UriValue>
        implements Function2<ParsingEnvironment, JSONObject, UriValue> {
    public static final UriValueParserFunction INSTANCE = new UriValueParserFunction();

    UriValueParserFunction() {
        // Arity 2 matches the env and JSON arguments of invoke.
        super(2);
    }

    @Override
    public final UriValue invoke(ParsingEnvironment env, JSONObject it) {
        // Both arguments are checked for null first, so a null env or JSON fails here rather than
        // inside parse.
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(it, "it");
        return UriValue.COMPANION.parse(env, it);
    }
}
