/*
 * Template for a raw text value. The constructor reads a raw_text_variable field from JSON, taking
 * the parent template's field into account, and parse later resolves that field against data into
 * a RawTextValue. The static readers, validators and creator are shared singletons.
 * validatePrimary and validateSecondary both accept any string of one or more characters.
 */
package app.ads.internal;

import org.json.JSONObject;

public class RawTextTemplate implements JsonSerializable, JsonParser<RawTextValue> {
  public static final RawTextTemplate.Companion companion = new RawTextTemplate.Companion(null);

  private static final Predicate2<String> rawTextValidator = new RawTextValidatorImpl();

  private static final Predicate2<String> typeValidator = new TypeValidatorImpl();

  private static final TernaryFunction<String, JSONObject, ParsingEnvironment, String> rawTextReader = RawTextFieldReader.instance;

  private static final TernaryFunction<String, JSONObject, ParsingEnvironment, String> textReader = TextFieldReader.instance;

  private static final BinaryFunction<ParsingEnvironment, JSONObject, RawTextTemplate> creator = RawTextCreator.instance;

  public final Field2<String> rawText;

  public RawTextTemplate(ParsingEnvironment env, RawTextTemplate parent, boolean topLevel, JSONObject json) {
    Preconditions2.checkNotNullParameter(env, "env");
    Preconditions2.checkNotNullParameter(json, "json");
    ParsingLogger logger = env.getLogger();
    // Without a parent, null is passed in place of the parent's field, so a root template never
    // dereferences parent.
    Field2 field = JsonFieldReader.readField(json, "raw_text_variable", topLevel, parent == null ? null : parent.rawText, typeValidator, logger, env);
    Preconditions2.checkNotNullExpressionValue(field, "readField(json, \"raw_tex\u2026E_VALIDATOR, logger, env)");
    this.rawText = field;
  }

  /**
   * Constructor with defaults: bit 2 of defaultsMask replaces parent with null, and bit 4 replaces
   * topLevel with false; marker is ignored. With mask 6, as RawTextCreator uses, only env and json
   * keep their given values.
   */
  public RawTextTemplate(ParsingEnvironment env, RawTextTemplate parent, boolean topLevel, JSONObject json, int defaultsMask, DefaultArgs marker) {
    this(env, (defaultsMask & 2) != 0 ? null : parent, (defaultsMask & 4) != 0 ? false : topLevel, json);
  }

  public static boolean validateSecondary(String value) {
    return isValidSecondary(value);
  }

  public static boolean validatePrimary(String value) {
    return isValidPrimary(value);
  }

  /**
   * The empty string is rejected, and "a" passes.
   */
  private static final boolean isValidPrimary(String it) {
    Preconditions2.checkNotNullParameter(it, "it");
    return it.length() >= 1;
  }

  private static final boolean isValidSecondary(String it) {
    Preconditions2.checkNotNullParameter(it, "it");
    return it.length() >= 1;
  }

  public static final Predicate2<String> getRawTextValidator() {
    return rawTextValidator;
  }

  /**
   * Resolves rawText through FieldResolver under the key raw_text_variable, reading from data with
   * rawTextReader, and wraps the resulting string in a RawTextValue.
   */
  @Override
  public RawTextValue parse(ParsingEnvironment env, JSONObject data) {
    Preconditions2.checkNotNullParameter(env, "env");
    Preconditions2.checkNotNullParameter(data, "data");
    return new RawTextValue(FieldResolver.resolve(this.rawText, env, "raw_text_variable", data, rawTextReader));
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultArgs marker) {
      this();
    }
  }
}
