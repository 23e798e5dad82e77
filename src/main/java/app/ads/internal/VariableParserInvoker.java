/*
 * Adapts VariableTemplate.companion.parse into a two-argument function over a parsing environment
 * and a JSON object, checking both arguments before parsing.
 */
package app.ads.internal;

import org.json.JSONObject;

/**
 * A stateless two-argument function that delegates to VariableTemplate.companion.parse.
 * PARSER_FACTORY shares its single INSTANCE.
 */
final class VariableParserInvoker extends Lambda<VariableTemplate> implements Function2<ParsingEnvironment, JSONObject, VariableTemplate> {
    public static final VariableParserInvoker INSTANCE = new VariableParserInvoker();

    VariableParserInvoker() {
        // Passes 2 to Lambda, matching the two parameters of invoke.
        super(2);
    }

    @Override
    public final VariableTemplate invoke(ParsingEnvironment env, JSONObject it) {
        // Each argument is checked under its own name before parse receives it.
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(it, "it");
        return VariableTemplate.companion.parse(env, it);
    }
}
