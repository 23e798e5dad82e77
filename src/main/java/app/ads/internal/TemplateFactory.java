/*
 * Singleton creator behind AlphaTemplate's CREATOR, which builds a template straight from a JSON
 * object.
 */
package app.ads.internal;

import org.json.JSONObject;

final class TemplateFactory extends Lambda<AlphaTemplate> implements Function2<ParsingEnvironment, JSONObject, AlphaTemplate> {
    public static final TemplateFactory INSTANCE = new TemplateFactory();

    TemplateFactory() {
        super(2);
    }

    @Override
    public final AlphaTemplate invoke(ParsingEnvironment env, JSONObject it) {
        NullChecks.checkParameterNotNull(env, "env");
        NullChecks.checkParameterNotNull(it, "it");
        // Mask 6 sets both bits, so the template is built with no parent and the flag false,
        // whatever the middle arguments say.
        return new AlphaTemplate(env, null, false, it, 6, null);
    }
}
