/*
 * Family of filter templates parsed from JSON, in which blur is the only variant the code handles.
 * Companion.fromJson reads the "type" field and looks up any template the environment has
 * registered under that key. It then builds a BlurFilter around a RadiusTemplate, which may take
 * that registered template's value as its parent. parse turns a template into a FilterValue.Blur
 * by parsing its radius against the data. Every instance method checks the concrete subclass and
 * throws TypeMismatchException for anything that is not a BlurFilter.
 */
package app.ads.internal;

import org.json.JSONObject;

public abstract class Filter implements JsonSerializable, JsonParser<FilterValue> {
    public static final Companion Companion = new Companion(null);
    private static final TwoArgFunction<ParsingEnvironment, JSONObject, Filter> CREATOR = CreatorFunction.INSTANCE;

    public Filter(DefaultArgs defaultArgs) {
        this();
    }

    public static class BlurFilter extends Filter {
        private final RadiusTemplate value;

        public RadiusTemplate getValue() {
            return this.value;
        }

        public BlurFilter(RadiusTemplate radiusTemplate) {
            super(null);
            NullChecks.checkParameter(radiusTemplate, "value");
            this.value = radiusTemplate;
        }
    }

    private Filter() {
    }

    public static final TwoArgFunction<ParsingEnvironment, JSONObject, Filter> getCREATOR() {
        return CREATOR;
    }

    /**
     * Gives the JSON type string that fromJson compares against when this template is found in the
     * environment's registry.
     */
    public String getTypeName() {
        if (this instanceof BlurFilter) {
            return "blur";
        }
        throw new TypeMismatchException();
    }

    @Override
    public FilterValue parse(ParsingEnvironment parsingEnvironment, JSONObject data) {
        NullChecks.checkParameter(parsingEnvironment, "env");
        NullChecks.checkParameter(data, "data");
        if (this instanceof BlurFilter) {
            // The radius template is parsed against the same environment and data, and the result
            // is wrapped in the Blur value.
            return new FilterValue.Blur(((BlurFilter) this).getValue().parse(parsingEnvironment, data));
        }
        throw new TypeMismatchException();
    }

    public Object unwrapValue() {
        if (this instanceof BlurFilter) {
            return ((BlurFilter) this).getValue();
        }
        throw new TypeMismatchException();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgs defaultArgs) {
            this();
        }

        /**
         * Default-argument bridge: when bit 2 of i is set, z is treated as omitted and becomes
         * false. The obj argument is ignored.
         */
        public static Filter fromJson$default(Companion companion, ParsingEnvironment parsingEnvironment, boolean z, JSONObject json, int i, Object obj) {
            if ((i & 2) != 0) {
                z = false;
            }
            return companion.fromJson(parsingEnvironment, z, json);
        }

        public final TwoArgFunction<ParsingEnvironment, JSONObject, Filter> getCREATOR() {
            return Filter.getCREATOR();
        }

        public final Filter fromJson(ParsingEnvironment parsingEnvironment, boolean z, JSONObject json) {
            String str;
            NullChecks.checkParameter(parsingEnvironment, "env");
            NullChecks.checkParameter(json, "json");
            ParsingLogger logger = parsingEnvironment.getLogger();
            String type = (String) JsonReader.read(json, "type", null, logger, parsingEnvironment, 2, null);
            // A template registered under the type name takes precedence. Its own type name
            // decides the variant, and its unwrapped value becomes the parent of the new
            // RadiusTemplate. Example: type "x" mapped to a BlurFilter template resolves str to
            // "blur".
            JsonParser jsonParser2 = parsingEnvironment.getTemplates().get(type);
            if (!(jsonParser2 instanceof Filter)) {
                jsonParser2 = null;
            }
            Filter filter = (Filter) jsonParser2;
            if (filter == null || (str = filter.getTypeName()) == null) {
                str = type;
            }
            if (NullChecks.areEqual(str, "blur")) {
                Object value = null;
                if (filter != null) {
                    value = filter.unwrapValue();
                }
                return new BlurFilter(new RadiusTemplate(parsingEnvironment, (RadiusTemplate) value, z, json));
            }
            // Any resolved type other than "blur" is reported as an invalid value for the "type"
            // field.
            throw JsonErrors.invalidValue(json, "type", str);
        }
    }
}
