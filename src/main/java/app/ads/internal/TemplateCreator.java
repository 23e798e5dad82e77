/*
 * Singleton function that builds a SpaceBetweenCentersTemplate from JSON with no parent and
 * topLevel false.
 */
package app.ads.internal;

import org.json.JSONObject;

final class TemplateCreator extends Lambda<SpaceBetweenCentersTemplate> implements Function2<ParsingEnvironment, JSONObject, SpaceBetweenCentersTemplate> {
    public static final TemplateCreator INSTANCE = new TemplateCreator();

    TemplateCreator() {
        super(2);
    }

    @Override // app.ads.internal.Function2
    public final SpaceBetweenCentersTemplate invoke(ParsingEnvironment env, JSONObject it) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(it, "it");
        // Mask 6 sets bits 2 and 4, so the constructor replaces the passed parent and flag with
        // null and false.
        return new SpaceBetweenCentersTemplate(env, null, false, it, 6, null);
    }
}
