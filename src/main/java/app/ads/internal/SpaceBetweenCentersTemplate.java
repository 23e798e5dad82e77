/*
 * Parses the "space_between_centers" field of a JSON template and later resolves it into a
 * SpaceBetweenCenters. The constructor reads the field, linking it to the parent template's field
 * when one is given; parse resolves that field against the data through SPACE_READER and falls
 * back to a fixed value holding the constant 15. TemplateCreator builds instances through the
 * masked constructor.
 */
package app.ads.internal;

import org.json.JSONObject;

public class SpaceBetweenCentersTemplate implements JsonSerializable, JsonParser<SpaceBetweenCenters> {
    public static final Companion COMPANION = new Companion(null);
    /**
     * Shared by parse and SpaceValueReader, so both fall back to the same instance.
     */
    private static final FixedValue DEFAULT_SPACE_BETWEEN_CENTERS = new FixedValue(null, Expression.ExpressionCompanion.constant(15L), 1, null);
    private static final Function3<String, JSONObject, ParsingEnvironment, FixedValue> SPACE_READER = SpaceValueReader.INSTANCE;
    private static final Function3<String, JSONObject, ParsingEnvironment, String> STRING_READER = StringValueReader.INSTANCE;
    private static final Function2<ParsingEnvironment, JSONObject, SpaceBetweenCentersTemplate> CREATOR = TemplateCreator.INSTANCE;
    public final Field2<Dimension> spaceBetweenCenters;

    public SpaceBetweenCentersTemplate(ParsingEnvironment env, SpaceBetweenCentersTemplate parent, boolean topLevel, JSONObject json) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(json, "json");
        ParsingLogger logger = env.getLogger();
        // topLevel and the parent's field, or null without a parent, go to readOptionalField along
        // with the dimension creator.
        Field2<Dimension> field = JsonFieldReader.readOptionalField(json, "space_between_centers", topLevel, parent == null ? null : parent.spaceBetweenCenters, Dimension.Companion.getCreator(), logger, env);
        Preconditions2.checkNotNullExpressionValue(field, "readOptionalField(json, \u2026ate.CREATOR, logger, env)");
        this.spaceBetweenCenters = field;
    }

    public SpaceBetweenCentersTemplate(ParsingEnvironment env, SpaceBetweenCentersTemplate spaceBetweenCentersTemplate, boolean z, JSONObject jSONObject, int i, ConstructorMarker defaultConstructor) {
        // Bit 2 of i forces a null parent and bit 4 forces topLevel false; e.g. i = 6 sets both,
        // whatever values were passed.
        this(env, (i & 2) != 0 ? null : spaceBetweenCentersTemplate, (i & 4) != 0 ? false : z, jSONObject);
    }

    @Override // app.ads.internal.JsonParser
    public SpaceBetweenCenters parse(ParsingEnvironment env, JSONObject data) {
        FixedValue fixedValue;
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(data, "data");
        Field2<Dimension> field = this.spaceBetweenCenters;
        FixedValue value = FieldResolver.resolve(field, env, "space_between_centers", data, SPACE_READER);
        // When resolve yields null, the shared default of 15 is used, the same object
        // getDefaultSpace returns.
        if (value == null) {
            fixedValue = DEFAULT_SPACE_BETWEEN_CENTERS;
        } else {
            fixedValue = value;
        }
        return new SpaceBetweenCenters(fixedValue);
    }

    public static final FixedValue getDefaultSpace() {
        return DEFAULT_SPACE_BETWEEN_CENTERS;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker defaultConstructor) {
            this();
        }
    }
}
