/*
 * Reads the JSON property "value" into a template field and later resolves that field into a
 * ValueModel. The constructor reads the field from JSON, passing along the parent template's field
 * when one is given. parse then resolves the field against the data it receives, using the shared
 * JSON reader.
 */
package app.ads.internal;

import org.json.JSONObject;

public class ValueTemplate implements JsonSerializable, JsonParser<ValueModel> {
    public static final Companion Companion = new Companion(null);
    private static final Function3<String, JSONObject, ParsingEnvironment, String> READ_STRING = StringValueReader.INSTANCE;
    private static final Function3<String, JSONObject, ParsingEnvironment, JSONObject> READ_JSON = JsonValueReader.INSTANCE;
    private static final Function2<ParsingEnvironment, JSONObject, ValueTemplate> CREATOR = ValueTemplateCreator.INSTANCE;

    public final Field2<JSONObject> value;

    public ValueTemplate(ParsingEnvironment env, ValueTemplate valueTemplate, boolean z, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ParsingLogger logger = env.getLogger();
        // Without a parent template, null is passed as the inherited field.
        Field2<JSONObject> readField = JsonFieldReader.readField(json, "value", z, valueTemplate == null ? null : valueTemplate.value, logger, env);
        Intrinsics.checkNotNullExpressionValue(readField, "readField(json, \"value\",\u2026rent?.value, logger, env)");
        this.value = readField;
    }

    public ValueTemplate(ParsingEnvironment parsingEnvironment, ValueTemplate valueTemplate, boolean z, JSONObject json, int i, DefaultArgs defaultArgs) {
        // Bit 2 of the mask replaces the parent template with null, and bit 4 replaces the boolean
        // with false. For example, the mask 6 that ValueTemplateCreator passes gives a null parent
        // and false, whatever values were supplied.
        this(parsingEnvironment, (i & 2) != 0 ? null : valueTemplate, (i & 4) != 0 ? false : z, json);
    }

    @Override
    public ValueModel parse(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        // Resolution uses READ_JSON, so the resolved value is read as a JSONObject.
        return new ValueModel(FieldResolver.resolve(this.value, env, "value", data, READ_JSON));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgs defaultArgs) {
            this();
        }
    }
}
