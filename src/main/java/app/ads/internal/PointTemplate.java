/*
 * Reads the x and y entries of a JSON object into DimensionTemplate fields, falling back on a
 * parent template's fields when one is given. parse later resolves both fields against data JSON
 * into an Offset of two Dimension values via FieldResolver.resolve and the static XReader and
 * YReader functions. The shared creator, reached through getCreatorFunction or
 * Companion.getCreator, is CreatorFunction.INSTANCE.
 */
package app.ads.internal;

import org.json.JSONObject;

/**
 * Location in two-dimensional space.
 */
public class PointTemplate implements JsonSerializable, JsonParser<Offset> {

    public PointTemplate(ParsingEnvironment env, PointTemplate parent, boolean topLevel, JSONObject json) {

        Preconditions2.checkParameterNotNull(env, "env");
        Preconditions2.checkParameterNotNull(json, "json");
        ParsingLogger logger = env.getLogger();

        // The parent's xTemplate is passed only when a parent exists, otherwise null; topLevel,
        // the creator, logger and environment go to readField as given.
        Field2<DimensionTemplate> xTemplate
        = JsonFieldReader.readField(
        json,
        "x",
        topLevel,
        (parent == null ? null : parent.xTemplate),
        DimensionTemplate.Companion.getCreator(),
        logger,
        env
        );
        Preconditions2.checkValueNotNull(
        xTemplate,
        "readField(json, \"x\", top\u2026ate.CREATOR, logger, env)"
        );

        // Each field is assigned only after its null check passes, so a constructed instance never
        // holds a null template.
        this.xTemplate = xTemplate;

        Field2<DimensionTemplate> yTemplate
        = JsonFieldReader.readField(
        json,
        "y",
        topLevel,
        (parent == null ? null : parent.yTemplate),
        DimensionTemplate.Companion.getCreator(),
        logger,
        env
        );
        Preconditions2.checkValueNotNull(
        yTemplate,
        "readField(json, \"y\", top\u2026ate.CREATOR, logger, env)"
        );

        this.yTemplate = yTemplate;
    }

    // Bit 2 of mask drops the parent, bit 4 resets topLevel to false.
    public PointTemplate(ParsingEnvironment env, PointTemplate parent, boolean topLevel, JSONObject json, int mask, ConstructorMarker marker) {
        // For example mask 2 keeps topLevel but passes a null parent, while mask 0 passes both
        // unchanged; the marker argument is ignored.
        this(env, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? false : topLevel, json);
    }

    public static final BinaryFunction<ParsingEnvironment, JSONObject, PointTemplate> getCreatorFunction() {
        return creator;
    }

    @Override
    public Offset parse(ParsingEnvironment env, JSONObject data) {

        Preconditions2.checkParameterNotNull(env, "env");
        Preconditions2.checkParameterNotNull(data, "data");

        // Java evaluates constructor arguments left to right, so x is resolved before y; each
        // resolve result is cast to Dimension.
        return new Offset(

        (Dimension) FieldResolver.resolve(
        xTemplate,
        env,
        "x",
        data,
        xReader
        ),

        (Dimension) FieldResolver.resolve(
        yTemplate,
        env,
        "y",
        data,
        yReader
        )

        );
    }

    /**
     * Shared by every caller; CreatorFunction.INSTANCE builds instances through the mask-taking
     * constructor.
     */
    private static final BinaryFunction<ParsingEnvironment, JSONObject, PointTemplate> creator
    = CreatorFunction.INSTANCE;


    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        /**
         * Public entry that delegates to the private constructor; the static Companion field is
         * created with a null marker.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }

        public final BinaryFunction<ParsingEnvironment, JSONObject, PointTemplate> getCreator() {
            return PointTemplate.getCreatorFunction();
        }
    }

    /**
     * Handed to FieldResolver.resolve in parse as the reader for the x key; yReader plays the same
     * role for y.
     */
    private static final TernaryFunction<String, JSONObject, ParsingEnvironment, Dimension> xReader
        = XReader.INSTANCE;

    private static final TernaryFunction<String, JSONObject, ParsingEnvironment, Dimension> yReader
        = YReader.INSTANCE;

    public final Field2<DimensionTemplate> xTemplate;

    public final Field2<DimensionTemplate> yTemplate;
}
