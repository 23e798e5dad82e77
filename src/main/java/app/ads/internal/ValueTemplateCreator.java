/*
 * A factory function that builds a ValueTemplate from an environment and a JSON object; its mask 6
 * forces a null parent template and a false boolean.
 */
package app.ads.internal;

import org.json.JSONObject;

final class ValueTemplateCreator extends Lambda<ValueTemplate> implements Function2<ParsingEnvironment, JSONObject, ValueTemplate> {
    public static final ValueTemplateCreator INSTANCE = new ValueTemplateCreator();

    ValueTemplateCreator() {
        super(2);
    }

    @Override
    public final ValueTemplate invoke(ParsingEnvironment env, JSONObject it) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ValueTemplate(env, null, false, it, 6, null);
    }
}
