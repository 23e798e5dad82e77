/*
 * Exposes TemplateValue2 parsing as a two-argument function of environment and JSON, parsing
 * through the shared parser as not top-level.
 */
package app.ads.internal;

import org.json.JSONObject;

final class TemplateValue2Creator extends Lambda implements Function2<ParsingEnvironment, JSONObject, TemplateValue2> {
    public static final TemplateValue2Creator INSTANCE = new TemplateValue2Creator();

    TemplateValue2Creator() {
        super(2);
    }

    @Override
    public final TemplateValue2 invoke(ParsingEnvironment env, JSONObject it) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(it, "it");
        // Mask 2 forces topLevel to false inside parseWithDefault, which agrees with the false
        // passed here.
        return TemplateValue2.Parser.parseWithDefault(TemplateValue2.PARSER, env, false, it, 2, null);
    }
}
