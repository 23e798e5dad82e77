/*
 * Typed template wrapper parsed from JSON. Eight nested subclasses each hold one non-null inner
 * template, for the kinds string, integer, number, color, boolean, url, dict and array.
 * Parser.fromJson reads the "type" field, resolves it against the environment's named templates
 * and builds the matching subclass; parse later turns a wrapper into the matching ResolvedValue
 * variant by delegating to the inner template, and getRawValue exposes that inner template.
 * getTypeName, parse and getRawValue dispatch with the same instanceof chain, so the name,
 * resolved variant and raw value of one instance agree.
 */
package app.ads.internal;

import org.json.JSONObject;

public abstract class TemplateValue implements JsonConvertible, JsonTemplate<ResolvedValue> {

    /**
     * Shared parser instance, used by ParserFunction through the static defaults helper.
     */
    public static final Parser PARSER = new Parser(null);
    /**
     * The same ParserFunction.INSTANCE singleton; getParserFunction and Parser.getCreator both
     * return it.
     */
    private static final TwoArgFunction<ParsingEnvironment, JSONObject, TemplateValue> PARSER_FUNCTION = ParserFunction.INSTANCE;

    /**
     * Array kind: wraps a JsonArrayTemplate, is named "array" and resolves to
     * ResolvedValue.ArrayValue; like every variant, it rejects a null template in its constructor.
     */
    public static class ArrayValue extends TemplateValue {

        private final JsonArrayTemplate value;

        public ArrayValue(JsonArrayTemplate arrayTemplate) {
            super(null);
            Preconditions2.checkNotNull(arrayTemplate, "value");
            this.value = arrayTemplate;
        }

        public JsonArrayTemplate getValue() {
            return this.value;
        }
    }

    /**
     * Boolean kind: named "boolean" and resolved to ResolvedValue.BooleanValue.
     */
    public static class BooleanValue extends TemplateValue {

        private final BooleanValueTemplate value;

        public BooleanValue(BooleanValueTemplate booleanTemplate) {
            super(null);
            Preconditions2.checkNotNull(booleanTemplate, "value");
            this.value = booleanTemplate;
        }

        public BooleanValueTemplate getValue() {
            return this.value;
        }
    }

    /**
     * Color kind: named "color" and resolved to ResolvedValue.ColorValue.
     */
    public static class ColorValue extends TemplateValue {

        private final ColorTemplate value;

        public ColorValue(ColorTemplate colorTemplate) {
            super(null);
            Preconditions2.checkNotNull(colorTemplate, "value");
            this.value = colorTemplate;
        }

        public ColorTemplate getValue() {
            return this.value;
        }
    }

    /**
     * Dict kind: wraps a general ValueTemplate, is named "dict" and resolves to
     * ResolvedValue.DictValue.
     */
    public static class DictValue extends TemplateValue {

        private final ValueTemplate value;

        public DictValue(ValueTemplate valueTemplate) {
            super(null);
            Preconditions2.checkNotNull(valueTemplate, "value");
            this.value = valueTemplate;
        }

        public ValueTemplate getValue() {
            return this.value;
        }
    }

    /**
     * Integer kind: named "integer", kept apart from NumberValue, which is "number".
     */
    public static class IntegerValue extends TemplateValue {

        private final IntegerValueTemplate value;

        public IntegerValue(IntegerValueTemplate integerValueTemplate) {
            super(null);
            Preconditions2.checkNotNull(integerValueTemplate, "value");
            this.value = integerValueTemplate;
        }

        public IntegerValueTemplate getValue() {
            return this.value;
        }
    }

    /**
     * Number kind: named "number" and resolved to ResolvedValue.NumberValue.
     */
    public static class NumberValue extends TemplateValue {

        private final NumberValueTemplate value;

        public NumberValue(NumberValueTemplate numberTemplate) {
            super(null);
            Preconditions2.checkNotNull(numberTemplate, "value");
            this.value = numberTemplate;
        }

        public NumberValueTemplate getValue() {
            return this.value;
        }
    }

    /**
     * Holds no state; the public constructor ignores its marker and delegates to the private one.
     */
    public static final class Parser {
        public Parser(DefaultArgs marker) {
            this();
        }

        // Applies the default for topLevel when bit 2 of the mask is set.
        public static TemplateValue fromJsonWithDefaults$default(Parser parser, ParsingEnvironment parsingEnvironment, boolean topLevel, JSONObject jSONObject, int mask, Object marker) {
            // Example: ParserFunction passes false with mask 2, so topLevel ends up false; a mask
            // of 0 would keep whatever topLevel the caller gave.
            if ((mask & 2) != 0) {
                topLevel = false;
            }
            return parser.fromJson(parsingEnvironment, topLevel, jSONObject);
        }

        /**
         * Returns the same ParserFunction singleton as TemplateValue.getParserFunction.
         */
        public final TwoArgFunction<ParsingEnvironment, JSONObject, TemplateValue> getCreator() {
            return TemplateValue.getParserFunction();
        }

        /**
         * Builds a fresh wrapper on every call; the environment and JSON must both be non-null.
         */
        public final TemplateValue fromJson(ParsingEnvironment env, boolean topLevel, JSONObject json) {
            Preconditions2.checkNotNull(env, "env");
            Preconditions2.checkNotNull(json, "json");
            ParsingLogger parsingLogger = env.getLogger();
            // The "type" value is looked up among the environment's named templates, so a JSON
            // type may name either a built-in kind or a registered template.
            String str = (String) JsonFields.readField(json, "type", null, parsingLogger, env, 2, null);
            JsonTemplate jsonTemplate = env.getTemplates().get(str);
            // A registered template that is not a TemplateValue is treated as absent.
            TemplateValue templateValue = jsonTemplate instanceof TemplateValue ? (TemplateValue) jsonTemplate : null;
            String typeName = templateValue != null ? templateValue.getTypeName() : null;
            // The switch key is the registered template's own type name when there is one, else
            // the raw type string. Example: if "my_color" maps to a ColorValue, str is "my_color",
            // str2 becomes "color", and the new ColorTemplate receives that ColorValue's template
            // as its parent argument.
            String str2 = typeName == null ? str : typeName;
            switch (str2) {
                case "number":
                    // Each cast of templateValue matches its case because str2 came from that
                    // instance's getTypeName, which maps each name to exactly one subclass.
                    return new NumberValue(new NumberValueTemplate(env, templateValue != null ? ((NumberValue) templateValue).getValue() : null, topLevel, json));
                case "string":
                    return new StringValue(new StringValueTemplate(env, templateValue != null ? ((StringValue) templateValue).getValue() : null, topLevel, json));
                case "url":
                    return new UrlValue(new UrlValueTemplate(env, templateValue != null ? ((UrlValue) templateValue).getValue() : null, topLevel, json));
                case "dict":
                    return new DictValue(new ValueTemplate(env, templateValue != null ? ((DictValue) templateValue).getValue() : null, topLevel, json));
                case "boolean":
                    return new BooleanValue(new BooleanValueTemplate(env, templateValue != null ? ((BooleanValue) templateValue).getValue() : null, topLevel, json));
                case "array":
                    return new ArrayValue(new JsonArrayTemplate(env, templateValue != null ? ((ArrayValue) templateValue).getValue() : null, topLevel, json));
                case "color":
                    return new ColorValue(new ColorTemplate(env, templateValue != null ? ((ColorValue) templateValue).getValue() : null, topLevel, json));
                case "integer":
                    return new IntegerValue(new IntegerValueTemplate(env, templateValue != null ? ((IntegerValue) templateValue).getValue() : null, topLevel, json));
                default:
                    break;
            }
            // An unrecognized kind, such as "date" with no registered template, is reported
            // through ParsingErrors.invalidValue against the "type" field.
            throw ParsingErrors.invalidValue(json, "type", str2);
        }

        private Parser() {
        }
    }

    /**
     * String kind: named "string" and resolved to ResolvedValue.StringValue.
     */
    public static class StringValue extends TemplateValue {

        private final StringValueTemplate value;

        public StringValue(StringValueTemplate stringTemplate) {
            super(null);
            Preconditions2.checkNotNull(stringTemplate, "value");
            this.value = stringTemplate;
        }

        public StringValueTemplate getValue() {
            return this.value;
        }
    }

    /**
     * Url kind: named "url" and resolved to ResolvedValue.UrlValue.
     */
    public static class UrlValue extends TemplateValue {

        private final UrlValueTemplate value;

        public UrlValue(UrlValueTemplate urlTemplate) {
            super(null);
            Preconditions2.checkNotNull(urlTemplate, "value");
            this.value = urlTemplate;
        }

        public UrlValueTemplate getValue() {
            return this.value;
        }
    }

    /**
     * Private no-arg constructor; the variants reach it through the DefaultArgs constructor with
     * null.
     */
    private TemplateValue() {
    }

    public TemplateValue(DefaultArgs marker) {
        this();
    }

    public static final TwoArgFunction getParserFunction() {
        return PARSER_FUNCTION;
    }

    /**
     * Maps the runtime subclass to the type string that fromJson switches on; a subclass outside
     * the eight throws TypeMismatchException.
     */
    public String getTypeName() {
        if (this instanceof StringValue) {
            return "string";
        }
        if (this instanceof IntegerValue) {
            return "integer";
        }
        if (this instanceof NumberValue) {
            return "number";
        }
        if (this instanceof ColorValue) {
            return "color";
        }
        if (this instanceof BooleanValue) {
            return "boolean";
        }
        if (this instanceof UrlValue) {
            return "url";
        }
        if (this instanceof DictValue) {
            return "dict";
        }
        if (this instanceof ArrayValue) {
            return "array";
        }
        throw new TypeMismatchException();
    }

    /**
     * Resolves against data by calling the inner template's parse and wrapping the result in the
     * ResolvedValue variant of the same kind, so a StringValue yields ResolvedValue.StringValue.
     */
    @Override
    public ResolvedValue parse(ParsingEnvironment env, JSONObject data) {
        // Null env or data is rejected before any variant check.
        Preconditions2.checkNotNull(env, "env");
        Preconditions2.checkNotNull(data, "data");
        if (this instanceof StringValue) {
            return new ResolvedValue.StringValue(((StringValue) this).getValue().parse(env, data));
        }
        if (this instanceof IntegerValue) {
            return new ResolvedValue.IntegerValue(((IntegerValue) this).getValue().parse(env, data));
        }
        if (this instanceof NumberValue) {
            return new ResolvedValue.NumberValue(((NumberValue) this).getValue().parse(env, data));
        }
        if (this instanceof ColorValue) {
            return new ResolvedValue.ColorValue(((ColorValue) this).getValue().parse(env, data));
        }
        if (this instanceof BooleanValue) {
            return new ResolvedValue.BooleanValue(((BooleanValue) this).getValue().parse(env, data));
        }
        if (this instanceof UrlValue) {
            return new ResolvedValue.UrlValue(((UrlValue) this).getValue().parse(env, data));
        }
        if (this instanceof DictValue) {
            return new ResolvedValue.DictValue(((DictValue) this).getValue().parse(env, data));
        }
        if (this instanceof ArrayValue) {
            return new ResolvedValue.ArrayValue(((ArrayValue) this).getValue().parse(env, data));
        }
        throw new TypeMismatchException();
    }

    /**
     * Returns the inner template itself rather than a resolved value; nothing is parsed here.
     */
    public Object getRawValue() {
        if (this instanceof StringValue) {
            return ((StringValue) this).getValue();
        }
        if (this instanceof IntegerValue) {
            return ((IntegerValue) this).getValue();
        }
        if (this instanceof NumberValue) {
            return ((NumberValue) this).getValue();
        }
        if (this instanceof ColorValue) {
            return ((ColorValue) this).getValue();
        }
        if (this instanceof BooleanValue) {
            return ((BooleanValue) this).getValue();
        }
        if (this instanceof UrlValue) {
            return ((UrlValue) this).getValue();
        }
        if (this instanceof DictValue) {
            return ((DictValue) this).getValue();
        }
        if (this instanceof ArrayValue) {
            return ((ArrayValue) this).getValue();
        }
        throw new TypeMismatchException();
    }
}
