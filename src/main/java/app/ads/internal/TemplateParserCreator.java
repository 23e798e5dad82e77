/*
 * Singleton creator that builds a TemplateParser straight from a JSON object.
 */
package app.ads.internal;

import org.json.JSONObject;

final class TemplateParserCreator extends Lambda<TemplateParser> implements Function2<ParsingEnvironment, JSONObject, TemplateParser> {
    public static final TemplateParserCreator INSTANCE = new TemplateParserCreator();

    TemplateParserCreator() {
        super(2);
    }

    @Override
    public final TemplateParser invoke(ParsingEnvironment env, JSONObject it) {
        NullChecks.checkParameterNotNull(env, "env");
        NullChecks.checkParameterNotNull(it, "it");
        // Mask 6 is passed here as for AlphaTemplate, together with a null parent and a false
        // flag.
        return new TemplateParser(env, null, false, it, 6, null);
    }
}
