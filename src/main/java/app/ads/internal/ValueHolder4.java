/*
 * Holds a variable name, a typed value and an index parsed from JSON. Companion.parse reads the
 * three keys from the JSON object, passing the environment's logger to each reader, and hands the
 * results to the constructor.
 */
package app.ads.internal;

import org.json.JSONObject;

public class ValueHolder4 implements JsonSerializable {

  private static final Predicate2<String> VARIABLE_NAME_VALIDATOR = new VariableNamePredicate();
  private static final Predicate2<String> NAME_VALIDATOR = new StringPredicate15();

  public static final class Companion {
    public final ValueHolder4 parse(ParsingEnvironment env, JSONObject json) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(json, "json");
        ParsingLogger logger = env.getLogger();
        // Only "index" uses the optional reader. The variable name is read with
        // VARIABLE_NAME_VALIDATOR, and "value" is built through TypedValue's creator and cast to
        // TypedValue.
        Expression index = JsonParsers.readOptionalExpression(json, "index", ValueConverters.getLongConverter(), logger, env, PropertyDefaults.LONG_DEFAULT);
        Object value = JsonParsers.read(json, "value", TypedValue.Companion.getCreator(), logger, env);
        Preconditions2.checkNotNullExpressionValue(value, "read(json, \"value\", DivT\u2026lue.CREATOR, logger, env)");
        TypedValue descriptor = (TypedValue) value;
        Expression variableName = JsonParsers.readExpression(json, "variable_name", ValueHolder4.getVariableNameValidator(), logger, env, PropertyDefaults.STRING_DEFAULT);
        Preconditions2.checkNotNullExpressionValue(variableName, "readExpression(json, \"va\u2026 env, TYPE_HELPER_STRING)");
        return new ValueHolder4(index, descriptor, variableName);
        }

    private Companion() { }

    public Companion(DefaultArgs defaultArgs) { this(); }

  }

    public static boolean isNonEmpty(java.lang.String str) {  return checkNonEmpty(str);  }
    public static boolean isNonEmptyName(java.lang.String str) {  return checkNonEmptyName(str);  }
    public static final Predicate2 getVariableNameValidator() {  return VARIABLE_NAME_VALIDATOR;  }

  public final TypedValue value;

  /**
   * Variable name.
   */
  public final Expression<String> variableName;

  /**
   * value and variableName are checked to be non-null, but index is not, so index may be null.
   */
  public ValueHolder4(Expression<Long> index, TypedValue value, Expression<String> variableName) {
      Preconditions2.checkNotNullParameter(value, "value");
      Preconditions2.checkNotNullParameter(variableName, "variableName");
      this.index = index;
      this.value = value;
      this.variableName = variableName;
  }


  /**
   * Accepts any string of length 1 or more: "" gives false, "x" gives true, and null is rejected
   * by checkNotNullParameter; checkNonEmptyName applies the same rule.
   */
  private static final boolean checkNonEmpty(String it) {
      Preconditions2.checkNotNullParameter(it, "it");
      return it.length() >= 1;
      }
  private static final boolean checkNonEmptyName(String it) {
      Preconditions2.checkNotNullParameter(it, "it");
       return it.length() >= 1;
      }

  /**
   * The shared Companion is built through its DefaultArgs constructor, passing null, which only
   * runs the private no-argument constructor.
   */
  public static final Companion Companion = new Companion(null);

  private static final Function2<ParsingEnvironment, JSONObject, ValueHolder4> PARSER = ParserFunction.INSTANCE;

  public final Expression<Long> index;
}
