/*
 * Parses JSON with a single integer property, value, in two stages: the constructor reads the raw
 * field, with a parent template's field available as a fallback, and parse later resolves that
 * field against concrete data into an IntegerValue. Both stages use the long converter with
 * PropertyDefaults.LONG_DEFAULT, so values are handled as Long expressions. The static singletons
 * supply the readers and the creator function that builds templates from JSON.
 */
package app.ads.internal;

import org.json.JSONObject;

public class IntegerValueTemplate implements JsonSerializable, JsonParser<IntegerValue> {
    public static final Companion companion = new Companion((DefaultArgs)null);
    private static final Function3<String, JSONObject, ParsingEnvironment, String> stringReader;
    private static final Function3<String, JSONObject, ParsingEnvironment, Expression<Long>> longExpressionReader;
    private static final Function2<ParsingEnvironment, JSONObject, IntegerValueTemplate> creator;
    public final Field2<Expression<Long>> valueField;

    public IntegerValueTemplate(ParsingEnvironment env, IntegerValueTemplate parent, boolean topLevel, JSONObject json) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(json, "json");
        ParsingLogger logger = env.getLogger();
        // The resulting field is stored unresolved; parse turns it into a concrete expression
        // later.
        Field2 field = JsonFieldReader.readFieldWithExpression(json, "value", topLevel, parent == null ? null : parent.valueField, ValueConverters.getLongConverter(), logger, env, PropertyDefaults.LONG_DEFAULT);
        Preconditions2.checkNotNullExpressionValue(field, "readFieldWithExpression(\u2026er, env, TYPE_HELPER_INT)");
        this.valueField = field;
    }

    // Applies the default values for the parameters flagged in mask.
    public IntegerValueTemplate(ParsingEnvironment env, IntegerValueTemplate parent, boolean topLevel, JSONObject json, int mask, DefaultArgs marker) {
        // Mask bit 2 replaces parent with null and bit 4 replaces topLevel with false. For
        // example, mask 6, as IntegerValueCreatorFunction passes, resets both.
        this(env, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? false : topLevel, json);
    }

    public IntegerValue parse(ParsingEnvironment env, JSONObject data) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(data, "data");
        // resolveField gets the stored field plus longExpressionReader, which reads the value key
        // from JSON with the same long converter and LONG_DEFAULT as the constructor.
        Expression value = (Expression)FieldResolver.resolveField(this.valueField, env, "value", data, longExpressionReader);
        return new IntegerValue(value);
    }

    static {
        stringReader = StringReader.instance;
        longExpressionReader = LongExpressionReader.instance;
        creator = IntegerValueCreatorFunction.instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgs marker) {
            this();
        }
    }
}
