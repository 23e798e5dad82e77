/*
 * Builds drawable templates from JSON and turns them into drawable values. Companion.resolve reads
 * the "type" key and lets a named template registered in the environment override it. For
 * "shape_drawable" it wraps a new ShapeTemplate in Shape, using that template's shape as the
 * parent. getTypeName, getValue and parse test for Shape and throw TypeMismatchException for any
 * other subclass. CREATOR is the shared entry point, and it always resolves with topLevel false.
 */
package app.ads.internal;

import org.json.JSONObject;

public abstract class DrawableTemplate implements JsonSerializable, JsonParser<DrawableValue> {
    public static final Companion COMPANION = new Companion(null);
    private static final Function2<ParsingEnvironment, JSONObject, DrawableTemplate> CREATOR = Creator.INSTANCE;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgs defaultArgs) {
            this();
        }

        /**
         * Bit 2 of mask selects the default for topLevel, which is false. For example, mask 2
         * turns z=true into false, while mask 0 passes z through. Creator calls this with mask 2.
         */
        public static DrawableTemplate resolveDefault(Companion companion, ParsingEnvironment env, boolean z, JSONObject json, int mask, Object ignored) {
            return companion.resolve(env, (mask & 2) != 0 ? false : z, json);
        }

        public final Function2<ParsingEnvironment, JSONObject, DrawableTemplate> getCreator() {
            return DrawableTemplate.getCreator();
        }

        public final DrawableTemplate resolve(ParsingEnvironment env, boolean topLevel, JSONObject json) {
            NullChecks.checkNotNull(env, "env");
            NullChecks.checkNotNull(json, "json");
            ParsingLogger logger = env.getLogger();
            Object fallback = null;
            // The value may be the name of a registered template rather than a built-in type,
            // which is why the templates map is checked next.
            String type = (String) JsonReader.read((JSONObject) json, "type", (JsonValidator) null, logger, env, 2, (Object) null);
            // A registered parser that is not a DrawableTemplate counts as no template, so the raw
            // type string is used as it is.
            JsonParser parser = env.getTemplates().get(type);
            DrawableTemplate template;
            if (parser instanceof DrawableTemplate) {
                template = (DrawableTemplate) parser;
            } else {
                template = null;
            }
            if (template != null) {
                // A found template replaces the looked-up key with its own type name, so the
                // dispatch below works on the real drawable type.
                String typeName = template.getTypeName();
                if (typeName != null) {
                    type = typeName;
                }
            }
            if (NullChecks.areEqual((Object) type, (Object) "shape_drawable")) {
                // When no template was found the parent is null, and the ShapeTemplate reads every
                // field from json alone.
                return new Shape(new ShapeTemplate(env, template != null ? (ShapeTemplate) template.getValue() : (ShapeTemplate) fallback, topLevel, json));
            }
            // Reached for any type other than "shape_drawable", including a registered template
            // whose type name is something else.
            throw JsonErrors.invalidType(json, "type", type);
        }
    }

    public static final Function2<ParsingEnvironment, JSONObject, DrawableTemplate> getCreator() {
        return CREATOR;
    }

    private DrawableTemplate() {
    }

    /**
     * This must stay in step with the string that resolve dispatches on, or templates found in the
     * registry would not resolve.
     */
    public String getTypeName() {
        if (this instanceof Shape) {
            return "shape_drawable";
        }
        throw new TypeMismatchException();
    }

    /**
     * The shape template's parse produces the value, and the result is wrapped in
     * DrawableValues.ShapeValue.
     */
    @Override
    public DrawableValue parse(ParsingEnvironment env, JSONObject data) {
        NullChecks.checkNotNull(env, "env");
        NullChecks.checkNotNull(data, "data");
        if (this instanceof Shape) {
            return new DrawableValues.ShapeValue(((Shape) this).getShapeTemplate().parse(env, data));
        }
        throw new TypeMismatchException();
    }

    public Object getValue() {
        if (this instanceof Shape) {
            return ((Shape) this).getShapeTemplate();
        }
        throw new TypeMismatchException();
    }

    public DrawableTemplate(DefaultArgs defaultArgs) {
        this();
    }

    /**
     * Holds the ShapeTemplate that getValue and parse hand out. The constructor rejects a null
     * value.
     */
    public static class Shape extends DrawableTemplate {
        private final ShapeTemplate value;

        public Shape(ShapeTemplate shapeTemplate) {
            super(null);
            NullChecks.checkNotNull(shapeTemplate, "value");
            this.value = shapeTemplate;
        }

        public ShapeTemplate getShapeTemplate() {
            return this.value;
        }
    }

    static final class Creator extends Lambda<DrawableTemplate> implements Function2<ParsingEnvironment, JSONObject, DrawableTemplate> {
        public static final Creator INSTANCE = new Creator();

        Creator() {
            super(2);
        }

        @Override
        public final DrawableTemplate invoke(ParsingEnvironment env, JSONObject it) {
            NullChecks.checkNotNull(env, "env");
            NullChecks.checkNotNull(it, "it");
            // The mask is 2, so the false passed here is replaced by the default, which is also
            // false.
            return Companion.resolveDefault(DrawableTemplate.COMPANION, env, false, it, 2, (Object) null);
        }
    }
}
