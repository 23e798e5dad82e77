/*
 * Stateless JSON parser that passes each object to DefaultValueReader.access$1200 and returns its
 * result unchanged.
 */
package app.ads.internal;

import org.json.JSONObject;

public final class DefaultValueParser implements JsonObjectParser {
    /**
     * Shared single instance; the private constructor prevents creating others.
     */
    public static final DefaultValueParser INSTANCE = new DefaultValueParser();

    private DefaultValueParser() {
    }

    @Override
    public final Object parse(JSONObject json) {
        return DefaultValueReader.access$1200(json);
    }
}
