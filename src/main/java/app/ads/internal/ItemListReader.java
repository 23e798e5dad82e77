/*
 * Function object that reads the list of Border items stored under a key: each element is built
 * with Border's creator, the whole list is checked with ItemListTemplate's items validator, and
 * problems are logged through the environment's logger.
 */
package app.ads.internal;

import java.util.List;

import org.json.JSONObject;

final class ItemListReader extends Lambda<List<Border>> implements Function3<String, JSONObject, ParsingEnvironment, List<Border>> {
    public static final ItemListReader INSTANCE = new ItemListReader();

    ItemListReader() {
        super(3);
    }

    @Override
    public final List<Border> invoke(String key, JSONObject json, ParsingEnvironment env) {
        Preconditions2.checkNotNullParameter(key, "key");
        Preconditions2.checkNotNullParameter(json, "json");
        Preconditions2.checkNotNullParameter(env, "env");
        List parsed = JsonParsers.readList(json, key, Border.companion.creator(), ItemListTemplate.getItemsValidator(), env.getLogger(), env);
        // A null result from readList is rejected here rather than handed to callers.
        Preconditions2.checkNotNullExpressionValue(parsed, "readList(json, key, DivC\u2026LIDATOR, env.logger, env)");
        return parsed;
    }
}
