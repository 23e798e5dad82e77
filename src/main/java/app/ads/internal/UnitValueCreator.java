package app.ads.internal;

import org.json.JSONObject;

/**
 * Function that creates a UnitValueTemplate from a JSON object, with no parent template and
 * topLevel false.
 */
final class UnitValueCreator extends Lambda<UnitValueTemplate> implements Function2<ParsingEnvironment, JSONObject, UnitValueTemplate> {
    public static final UnitValueCreator INSTANCE = new UnitValueCreator();

    UnitValueCreator() {
        super(2);
    }

    @Override
    public final UnitValueTemplate invoke(ParsingEnvironment env, JSONObject it) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(it, "it");
        // Mask 6 sets bits 2 and 4, so the masked constructor replaces the parent and topLevel
        // with null and false anyway.
        return new UnitValueTemplate(env, (UnitValueTemplate) null, false, it, 6, (DefaultArgs) null);
    }
}
