/*
 * Models a typed template value with eight variants: string, number, integer, boolean, color, url,
 * dict and array, each wrapping its own template object. Parser reads a JSON object's "type"
 * field, lets a named template from the environment override that type and act as parent, and
 * builds the matching variant. getTypeName, getRawValue and parse all dispatch on the variant
 * through instanceof chains, so a new variant needs a branch in each of them and in Parser's
 * switch.
 */
package app.ads.internal;

import org.json.JSONObject;

public abstract class TemplateValue2 implements JsonSerializable, JsonParser<ResolvedValue> {

    /**
     * Shared parser instance, used by TemplateValue2Creator.
     */
    public static final Parser PARSER = new Parser(null);
    private static final Function2<ParsingEnvironment, JSONObject, TemplateValue2> CREATOR = TemplateValue2Creator.INSTANCE;

    private TemplateValue2() {
    }

    public TemplateValue2(DefaultArgs defaultArgs) {
        this();
    }

    /**
     * Returns the same strings that Parser switches on, which lets a stored template steer parsing
     * to its own variant. Any subclass outside the eight throws TypeMismatchException.
     */
    public String getTypeName() {
        if      (this instanceof StringValue)   return "string";
        else if (this instanceof NumberValue)   return "number";
        else if (this instanceof IntegerValue)  return "integer";
        else if (this instanceof BooleanValue)  return "boolean";
        else if (this instanceof ColorValue)    return "color";
        else if (this instanceof UrlValue)      return "url";
        else if (this instanceof DictValue)     return "dict";
        else if (this instanceof ArrayValue)    return "array";
        else throw new TypeMismatchException();
    }

    @Override
    public ResolvedValue parse(ParsingEnvironment env, JSONObject data) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(data, "data");
        // Calls the wrapped template's parse with the same environment and data, then wraps the
        // result in the ResolvedValue variant of the same name. For example, a ColorValue yields a
        // ResolvedValue.ColorValue.
        if (this instanceof StringValue) {
            return new ResolvedValue.StringValue(((StringValue) this).getValue().parse(env, data));
        } else if (this instanceof NumberValue) {
            return new ResolvedValue.NumberValue(((NumberValue) this).getValue().parse(env, data));
        } else if (this instanceof IntegerValue) {
            return new ResolvedValue.IntegerValue(((IntegerValue) this).getValue().parse(env, data));
        } else if (this instanceof BooleanValue) {
            return new ResolvedValue.BooleanValue(((BooleanValue) this).getValue().parse(env, data));
        } else if (this instanceof ColorValue) {
            return new ResolvedValue.ColorValue(((ColorValue) this).getValue().parse(env, data));
        } else if (this instanceof UrlValue) {
            return new ResolvedValue.UrlValue(((UrlValue) this).getValue().parse(env, data));
        } else if (this instanceof DictValue) {
            return new ResolvedValue.DictValue(((DictValue) this).getValue().parse(env, data));
        } else if (this instanceof ArrayValue) {
            return new ResolvedValue.ArrayValue(((ArrayValue) this).getValue().parse(env, data));
        } else {
            throw new TypeMismatchException();
        }
    }

    /**
     * Returns the wrapped template object itself. Parser passes it on as the parent template when
     * a named template is reused.
     */
    public Object getRawValue() {
        if      (this instanceof StringValue)   return ((StringValue) this).getValue();
        else if (this instanceof NumberValue)   return ((NumberValue) this).getValue();
        else if (this instanceof IntegerValue)  return ((IntegerValue) this).getValue();
        else if (this instanceof BooleanValue)  return ((BooleanValue) this).getValue();
        else if (this instanceof ColorValue)    return ((ColorValue) this).getValue();
        else if (this instanceof UrlValue)      return ((UrlValue) this).getValue();
        else if (this instanceof DictValue)     return ((DictValue) this).getValue();
        else if (this instanceof ArrayValue)    return ((ArrayValue) this).getValue();
        else throw new TypeMismatchException();
    }

    public static final class Parser {
        private Parser() {
        }

        public Parser(DefaultArgs defaultArgs) {
            this();
        }

        /**
         * Bit 2 of mask forces topLevel to false. For mask 2, (2 & 2) != 0, so topLevel becomes
         * false whatever was passed. The marker argument is ignored.
         */
        public static TemplateValue2 parseWithDefault(Parser parser, ParsingEnvironment env, boolean topLevel, JSONObject json, int mask, Object marker) {
            return parser.parse(env, (mask & 2) != 0 ? false : topLevel, json);
        }

        /**
         * Looks up the JSON's type among the environment's templates. When the type names a stored
         * TemplateValue2, that template's own type replaces the name and its raw value becomes the
         * parent of the new template. Otherwise the parent is null and the type string is used as
         * given.
         */
        public final TemplateValue2 parse(ParsingEnvironment env, boolean topLevel, JSONObject json) {
            Preconditions2.checkNotNullParameter(env, "env");
            Preconditions2.checkNotNullParameter(json, "json");
            ParsingLogger logger = env.getLogger();
            String type = (String) JsonReader.readWithDefaults(json, "type", null, logger, env, 2, null);
            Object found = env.getTemplates().get(type);
            // Entries of any other class are treated as absent.
            TemplateValue2 templateValue = found instanceof TemplateValue2 ? (TemplateValue2) found : null;
            if (templateValue != null) {
                // Example: for a stored template named "brand_color" that is a ColorValue, type
                // becomes "color" and the color case runs. getRawValue then returns a
                // NamedColorTemplate, which matches the cast in that case.
                String typename = templateValue.getTypeName();
                if (typename != null) {
                    type = typename;
                }
            }
            // Each case casts the parent to the template class that the same-named variant wraps.
            // The override above keeps that cast consistent with the stored template's variant.
            switch (type) {
                case "number":
                    return new NumberValue(new NameValueTemplate2(env, templateValue != null ? (NameValueTemplate2) templateValue.getRawValue() : null, topLevel, json));
                case "string":
                    return new StringValue(new NameValueTemplate(env, templateValue != null ? (NameValueTemplate) templateValue.getRawValue() : null, topLevel, json));
                case "url":
                    return new UrlValue(new NameValueTemplate3(env, templateValue != null ? (NameValueTemplate3) templateValue.getRawValue() : null, topLevel, json));
                case "dict":
                    return new DictValue(new NamedValueTemplate(env, templateValue != null ? (NamedValueTemplate) templateValue.getRawValue() : null, topLevel, json));
                case "boolean":
                    return new BooleanValue(new NamedBooleanValue(env, templateValue != null ? (NamedBooleanValue) templateValue.getRawValue() : null, topLevel, json));
                case "array":
                    return new ArrayValue(new NamedValueTemplate2(env, templateValue != null ? (NamedValueTemplate2) templateValue.getRawValue() : null, topLevel, json));
                case "color":
                    return new ColorValue(new NamedColorTemplate(env, templateValue != null ? (NamedColorTemplate) templateValue.getRawValue() : null, topLevel, json));
                case "integer":
                    return new IntegerValue(new NamedValue2(env, templateValue != null ? (NamedValue2) templateValue.getRawValue() : null, topLevel, json));
            }

            // A type that matches no case, such as "date", ends in an invalid-value error for the
            // "type" key.
            throw JsonErrors.invalidValue(json, "type", type);
        }
    }

    /**
     * This variant and each one below reject a null template at construction and return it
     * unchanged from getValue.
     */
    public static class ArrayValue extends TemplateValue2 {
        private final NamedValueTemplate2 value;

        public ArrayValue(NamedValueTemplate2 namedValueTemplate2) {
            super(null);
            Preconditions2.checkNotNullParameter(namedValueTemplate2, "value");
            this.value = namedValueTemplate2;
        }

        public NamedValueTemplate2 getValue() {
            return this.value;
        }
    }

    public static class BooleanValue extends TemplateValue2 {
        private final NamedBooleanValue value;

        public BooleanValue(NamedBooleanValue namedBooleanValue) {
            super(null);
            Preconditions2.checkNotNullParameter(namedBooleanValue, "value");
            this.value = namedBooleanValue;
        }

        public NamedBooleanValue getValue() {
            return this.value;
        }
    }

    public static class ColorValue extends TemplateValue2 {
        private final NamedColorTemplate value;

        public ColorValue(NamedColorTemplate colorTemplate) {
            super(null);
            Preconditions2.checkNotNullParameter(colorTemplate, "value");
            this.value = colorTemplate;
        }

        public NamedColorTemplate getValue() {
            return this.value;
        }
    }

    public static class DictValue extends TemplateValue2 {
        private final NamedValueTemplate value;

        public DictValue(NamedValueTemplate namedValueTemplate) {
            super(null);
            Preconditions2.checkNotNullParameter(namedValueTemplate, "value");
            this.value = namedValueTemplate;
        }

        public NamedValueTemplate getValue() {
            return this.value;
        }
    }

    public static class IntegerValue extends TemplateValue2 {
        private final NamedValue2 value;

        public IntegerValue(NamedValue2 namedValue2) {
            super(null);
            Preconditions2.checkNotNullParameter(namedValue2, "value");
            this.value = namedValue2;
        }

        public NamedValue2 getValue() {
            return this.value;
        }
    }

    public static class NumberValue extends TemplateValue2 {
        private final NameValueTemplate2 value;

        public NumberValue(NameValueTemplate2 namedNumberValue) {
            super(null);
            Preconditions2.checkNotNullParameter(namedNumberValue, "value");
            this.value = namedNumberValue;
        }

        public NameValueTemplate2 getValue() {
            return this.value;
        }
    }

    public static class StringValue extends TemplateValue2 {
        private final NameValueTemplate value;

        public StringValue(NameValueTemplate namedStringValue) {
            super(null);
            Preconditions2.checkNotNullParameter(namedStringValue, "value");
            this.value = namedStringValue;
        }

        public NameValueTemplate getValue() {
            return this.value;
        }
    }

    public static class UrlValue extends TemplateValue2 {
        private final NameValueTemplate3 value;

        public UrlValue(NameValueTemplate3 namedUrlValue) {
            super(null);
            Preconditions2.checkNotNullParameter(namedUrlValue, "value");
            this.value = namedUrlValue;
        }

        public NameValueTemplate3 getValue() {
            return this.value;
        }
    }
}
