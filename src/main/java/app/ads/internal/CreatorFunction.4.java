/*
 * Singleton two-argument function that builds a Filter from a parsing environment and a JSON
 * object by delegating to Filter.Companion.
 */
package app.ads.internal;

import org.json.JSONObject;

final class CreatorFunction extends FunctionBase<Filter> implements TwoArgFunction<ParsingEnvironment, JSONObject, Filter> {
    public static final CreatorFunction INSTANCE = new CreatorFunction();

    CreatorFunction() {
        super(2);
    }

    @Override
    public final Filter invoke(ParsingEnvironment parsingEnvironment, JSONObject it) {
        NullChecks.checkParameter(parsingEnvironment, "env");
        NullChecks.checkParameter(it, "it");
        // Mask 2 tells fromJson$default to replace the boolean argument with false.
        return Filter.Companion.fromJson$default(Filter.Companion, parsingEnvironment, false, it, 2, null);
    }
}
