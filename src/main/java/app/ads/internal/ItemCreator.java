/*
 * Function object that builds an ItemListTemplate from a JSON object with no parent template and
 * without default fallback.
 */
package app.ads.internal;

import org.json.JSONObject;

final class ItemCreator extends Lambda<ItemListTemplate> implements Function2<ParsingEnvironment, JSONObject, ItemListTemplate> {
    public static final ItemCreator INSTANCE = new ItemCreator();

    ItemCreator() {
        super(2);
    }

    @Override
    public final ItemListTemplate invoke(ParsingEnvironment env, JSONObject json) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(json, "it");
        // Flags 6 sets bits 2 and 4, so the passed null parent and false allowDefault are both
        // overridden to those same values.
        return new ItemListTemplate(env, null, false, json, 6, null);
    }
}
