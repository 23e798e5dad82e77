package app.ads.internal;

import org.json.JSONObject;

/**
 * Pairs a ValueModel with a string expression naming a variable. Parser.parse reads "value"
 * through ValueModel's creator and "variable_name" through JsonParsers.readExpression with
 * lengthValidatorAlt, then builds the template. The static isValid and isValidAlt each accept only
 * strings with at least one character.
 */
public class VariableTemplate implements JsonSerializable {
    public final ValueModel value;
    public final Expression<String> variableName;

    public VariableTemplate(ValueModel value, Expression<String> variableName) {
        // Both parts are required, so a template never holds a null value or name.
        Preconditions2.checkNotNullParameter(value, "value");
        Preconditions2.checkNotNullParameter(variableName, "variableName");
        this.value = value;
        this.variableName = variableName;
    }

    private static final Predicate2<String> lengthValidator = new LengthPredicate();

    private static final Predicate2<String> lengthValidatorAlt = new UrlPredicate();

    public static final Parser companion = new Parser(null);

    private static final Function2<ParsingEnvironment, JSONObject, VariableTemplate> PARSER_FACTORY = VariableParserInvoker.INSTANCE;

    public static boolean isValidAlt(String s) {
        return lengthValidatorAlt$lambda$1(s);
    }

    public static boolean isValid(String s) {
        return lengthValidator$lambda$0(s);
    }

    public static final Predicate2 getLengthValidatorAlt() {
        return lengthValidatorAlt;
    }

    /**
     * Example: "" fails and "a" passes; a null string is rejected by the parameter check.
     */
    private static final boolean lengthValidator$lambda$0(String it) {
        Preconditions2.checkNotNullParameter(it, "it");
        return it.length() >= 1;
    }

    /**
     * Same one-character minimum as lengthValidator$lambda$0.
     */
    private static final boolean lengthValidatorAlt$lambda$1(String it) {
        Preconditions2.checkNotNullParameter(it, "it");
        return it.length() >= 1;
    }

    public static final class Parser {
        private Parser() {
        }

        /**
         * The DefaultArgs argument is ignored.
         */
        public Parser(DefaultArgs defaults) {
            this();
        }

        public final VariableTemplate parse(ParsingEnvironment env, JSONObject json) {
            Preconditions2.checkNotNullParameter(env, "env");
            Preconditions2.checkNotNullParameter(json, "json");
            ParsingLogger logger = env.getLogger();
            Object read = JsonParsers.readValue(json, "value", ValueModel.Companion.getCreator(), logger, env);
            // Guards against readValue returning null before the cast.
            Preconditions2.checkNotNullExpressionValue(read, "read(json, \"value\", DivT…lue.CREATOR, logger, env)");
            ValueModel valueModel = (ValueModel) read;
            // The name is checked with lengthValidatorAlt, the predicate also returned by
            // getLengthValidatorAlt.
            Expression readExpression = JsonParsers.readExpression(json, "variable_name", VariableTemplate.getLengthValidatorAlt(), logger, env, PropertyDefaults.STRING_DEFAULT);
            Preconditions2.checkNotNullExpressionValue(readExpression, "readExpression(json, \"va… env, TYPE_HELPER_STRING)");
            return new VariableTemplate(valueModel, readExpression);
        }
    }
}
