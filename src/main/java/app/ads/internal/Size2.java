/*
 * Models a layout size parsed from JSON templates as one of three cases, fixed, match_parent or
 * wrap_content, each wrapping its own template object. Companion.parse reads the type field,
 * optionally inherits from a named template in the environment, and builds the matching case.
 * parse(env, data) then turns a case into a resolved DivSize by delegating to the wrapped
 * template. getTypeName, parse and getValue all branch on the same instanceof chain, so a new case
 * must be added to all three and to Companion.parse.
 */
package app.ads.internal;

import org.json.JSONObject;

public abstract class Size2 implements JsonSerializable, JsonParser<DivSize> {
    public static final Companion companion = new Companion(null);
    /**
     * Shared parser function, which always parses with topLevel set to false.
     */
    private static final Function2<ParsingEnvironment, JSONObject, Size2> parser = SizeParserFunction.instance;

    private Size2() {
    }

    public Size2(DefaultArgs defaultArgs) {
        this();
    }

    public static final Function2 getParser() {
        return parser;
    }

    /**
     * Returns the type string that Companion.parse switches on, so a template stored under any key
     * maps back to its case; any other subclass throws TypeMismatchException.
     */
    public String getTypeName() {
        String typeName;
        if (this instanceof Fixed) {
            typeName = "fixed";
        } else if (this instanceof MatchParent) {
            typeName = "match_parent";
        } else if (this instanceof WrapContent) {
            typeName = "wrap_content";
        } else {
            throw new TypeMismatchException();
        }
        return typeName;
    }

    /**
     * Resolves this template against the data by calling the wrapped template's parse and wrapping
     * the result in the matching DivSize case. Both env and data must be non-null.
     */
    @Override
    public DivSize parse(ParsingEnvironment env, JSONObject data) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(data, "data");
        DivSize result;
        if (this instanceof Fixed) {
            result = new DivSize.FixedSize(((Fixed) this).getFixedValue().parse(env, data));
        } else if (this instanceof MatchParent) {
            result = new DivSize.MatchParentSize(((MatchParent) this).getMatchParentValue().parse(env, data));
        } else if (this instanceof WrapContent) {
            result = new DivSize.WrapContentSize(((WrapContent) this).getWrapContentValue().parse(env, data));
        } else {
            throw new TypeMismatchException();
        }
        return result;
    }

    /**
     * Returns the wrapped template untyped; Companion.parse casts it back to the type implied by
     * getTypeName.
     */
    public Object getValue() {
        Object value;
        if (this instanceof Fixed) {
            value = ((Fixed) this).getFixedValue();
        } else if (this instanceof MatchParent) {
            value = ((MatchParent) this).getMatchParentValue();
        } else if (this instanceof WrapContent) {
            value = ((WrapContent) this).getWrapContentValue();
        } else {
            throw new TypeMismatchException();
        }
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgs defaultHandlerArgs) {
            this();
        }

        public final Function2<ParsingEnvironment, JSONObject, Size2> getParser() {
            return Size2.getParser();
        }

        /**
         * Default-argument bridge: when bit 2 of the mask is set, topLevel is replaced with false
         * before delegating.
         */
        public static Size2 parse$default(Companion companion, ParsingEnvironment parsingEnvironment, boolean z, JSONObject jSONObject, int i, Object obj) {
            if ((i & 2) != 0) {
                z = false;
            }
            return companion.parse(parsingEnvironment, z, jSONObject);
        }

        public final Size2 parse(ParsingEnvironment env, boolean topLevel, JSONObject json) {
            Preconditions2.checkNotNullParameter(env, "env");
            Preconditions2.checkNotNullParameter(json, "json");
            ParsingLogger logger = env.getLogger();
            // The type field names either a case directly or the key of a template in the
            // environment.
            String type = (String) JsonReader.read(json, "type", null, logger, env, 2, null);
            JsonParser template = env.getTemplates().get(type);
            Size2 parent = null;
            // Only a Size2 template is used as the parent; any other entry under that key is
            // ignored.
            if (template instanceof Size2) {
                parent = (Size2) template;
            }
            // The parent's own type name replaces the type that was read. For example, JSON of
            // type "my_size" whose template is a Fixed is parsed as fixed, with the template's
            // Dimension as the parent.
            if (parent != null) {
                String typeName = parent.getTypeName();
                if (typeName != null) {
                    type = typeName;
                }
            }
            // Each hash comparison is confirmed with equals, so a string with a colliding hash
            // still falls through to the error.
            int hashCode = type.hashCode();
            if (hashCode != 97445748) {
                if (hashCode != 343327108) {
                    if (hashCode == 1386124388 && type.equals("match_parent")) {
                        return new MatchParent(new MatchParentSizeTemplate(env, parent == null ? null : (MatchParentSizeTemplate) parent.getValue(), topLevel, json));
                    }
                } else if (type.equals("wrap_content")) {
                    return new WrapContent(new ConstrainedSizeTemplate(env, parent == null ? null : (ConstrainedSizeTemplate) parent.getValue(), topLevel, json));
                }
            } else if (type.equals("fixed")) {
                return new Fixed(new Dimension(env, parent == null ? null : (Dimension) parent.getValue(), topLevel, json));
            }
            // An unknown type, including a template key whose entry is not a Size2, ends here with
            // an error that names the type field.
            throw JsonErrors.unknownType(json, "type", type);
        }
    }

    /**
     * The fixed case; its Dimension must be non-null.
     */
    public static class Fixed extends Size2 {
        private final Dimension value;

        public Fixed(Dimension value) {
            super(null);
            Preconditions2.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public Dimension getFixedValue() {
            return this.value;
        }
    }

    /**
     * The match_parent case; its template must be non-null.
     */
    public static class MatchParent extends Size2 {
        private final MatchParentSizeTemplate value;

        public MatchParent(MatchParentSizeTemplate value) {
            super(null);
            Preconditions2.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public MatchParentSizeTemplate getMatchParentValue() {
            return this.value;
        }
    }

    /**
     * The wrap_content case; its template must be non-null.
     */
    public static class WrapContent extends Size2 {
        private final ConstrainedSizeTemplate value;

        public WrapContent(ConstrainedSizeTemplate value) {
            super(null);
            Preconditions2.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public ConstrainedSizeTemplate getWrapContentValue() {
            return this.value;
        }
    }
}
