/*
 * Stateless singleton that TemplateValue uses as its creator function; invoke rejects null
 * arguments, then parses through the defaults helper.
 */
package app.ads.internal;

import org.json.JSONObject;

final class ParserFunction extends FunctionBase<TemplateValue> implements TwoArgFunction<ParsingEnvironment, JSONObject, TemplateValue> {

    public static final ParserFunction INSTANCE = new ParserFunction();

    ParserFunction() {
        super(2);
    }

    @Override
    public final TemplateValue invoke(ParsingEnvironment env, JSONObject json) {
        Preconditions2.checkNotNull(env, "env");
        Preconditions2.checkNotNull(json, "it");
        // Mask 2 makes the helper use false for topLevel.
        return TemplateValue.Parser.fromJsonWithDefaults$default(TemplateValue.PARSER, env, false, json, 2, null);
    }
}
