/*
 * Parser adapter that forwards the environment, propagation flag and JSON to
 * JsonTemplateParser.fromJson.
 */
package app.ads.internal;

import org.json.JSONObject;

public final class TemplateParserFactory implements JsonTemplates.Parser {
    @Override
    public final Object parse(ParsingEnvironment env, boolean isPropagated, JSONObject json) {
        return JsonTemplateParser.fromJson(env, isPropagated, json);
    }
}
