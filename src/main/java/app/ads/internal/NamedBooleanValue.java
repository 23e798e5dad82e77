/*
 * Template for a pair made of a name and a boolean value, parsed from JSON in two stages. The
 * constructor reads optional "name" and "value" entries into Field2 holders, which may fall back
 * to a parent template's holders. parse then resolves each holder against concrete data using the
 * static readers and returns a NamedValue3. Static validators, readers and the factory are set
 * once when the class loads.
 */
package app.ads.internal;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class NamedBooleanValue implements JsonSerializable, JsonParser<NamedValue3> {

    public static final Companion COMPANION = new Companion(null);

   	/**
   	 * Holder for "value", as read by the constructor; parse resolves it later.
   	 */
   	public final Field2<Boolean> value;

   	/**
   	 * Holder for "name", checked with nameValidator at construction.
   	 */
   	public final Field2<String> name;
    private static final Predicate2<String> nameValidator;

    private static final Predicate2<String> nameValidatorLenient;

    private static final ValueReader<String, JSONObject, ParsingEnvironment, String> nameReader;

    private static final ValueReader<String, JSONObject, ParsingEnvironment, String> stringReader;

    private static final ValueReader<String, JSONObject, ParsingEnvironment, Boolean> booleanReader;

    private static final Function2<ParsingEnvironment, JSONObject, NamedBooleanValue> creator;

    public NamedBooleanValue(ParsingEnvironment env, NamedBooleanValue parent, boolean topLevel, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ParsingLogger logger = env.getLogger();
        // Construction checks the name with nameValidator. parse instead reads through NameReader,
        // which applies the lenient validator, so the two stages use different checks.
        Field2<String> readOptionalFieldValidated = JsonFieldReader.readOptionalFieldValidated(json, "name", topLevel, parent == null ? null : parent.name, nameValidator, logger, env);
        Intrinsics.checkNotNullExpressionValue(readOptionalFieldValidated, "readField(json, \"name\", …E_VALIDATOR, logger, env)");
        this.name = readOptionalFieldValidated;
        // When a parent is given, its value holder is the fallback; otherwise the fallback is
        // null.
        Field2<Boolean> readOptionalFieldConverted = JsonFieldReader.readOptionalFieldConverted(json, "value", topLevel, parent == null ? null : parent.value, ValueConverters.getBooleanConverter(), logger, env);
        Intrinsics.checkNotNullExpressionValue(readOptionalFieldConverted, "readField(json, \"value\",…_TO_BOOLEAN, logger, env)");
        this.value = readOptionalFieldConverted;
    }

    public NamedBooleanValue(ParsingEnvironment env, NamedBooleanValue parent, boolean topLevel, JSONObject json, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask forces parent to null and bit 4 forces topLevel to false. For example,
        // mask 6 from ModelFactory forces both.
        this(env, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? false : topLevel, json);
    }

    @Override
    public NamedValue3 parse(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        // Name is resolved before value, and the results go to NamedValue3 in that order.
        return new NamedValue3(FieldResolver.resolve(this.name,
                env,
                "name",
                data,
                nameReader),
                FieldResolver.resolve(this.value,
                env,
                "value",
                data,
                booleanReader));
    }


    /**
     * Returns false for "" and true for any string of length 1 or more; null throws.
     */
    public static boolean isNonEmptyName(String it) {
        return NamedBooleanValue.isNotEmpty(it);
    }

    /**
     * Gives the same result as isNonEmptyName, since both helpers test length >= 1.
     */
    public static boolean isNonEmptyNameStrict(String it) {
        return NamedBooleanValue.isLongEnough(it);
    }

    private static final boolean isLongEnough(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.length() >= 1;
    }

    private static final boolean isNotEmpty(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.length() >= 1;
    }

    static {
        // Runs once at class load, so the validators are set before any constructor can use them.
        nameValidator = new StringValidator();
        nameValidatorLenient = new NonEmptyStringValidator();
        nameReader = NameReader.INSTANCE;
        stringReader = StringReader.INSTANCE;
        booleanReader = BooleanReader.INSTANCE;
        creator = ModelFactory.INSTANCE;
    }

    /**
     * NameReader reads this validator, so it must stay non-null after static init.
     */
    public static final Predicate2 getNameValidatorLenient() {
        return nameValidatorLenient;
    }

    /**
     * Holds no state; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
