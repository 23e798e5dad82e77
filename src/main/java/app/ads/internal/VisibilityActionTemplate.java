/*
 * Describes a visibility action in two stages. The constructor reads each property of a JSON
 * template into a Field2, passing JsonFieldReader the parent's matching field, the allowOverride
 * flag and, for the long and id properties, a validator. parse then resolves those fields against
 * a data JSON object through the per-key reader singletons and builds a ViewGroupInfo.
 * disappear_duration, log_limit and visibility_percentage fall back to the constants 800, 1 and 0.
 * log_id is read and resolved with the non-optional calls, and the remaining properties are passed
 * on as resolved, without defaults. The public isValid methods accept non-negative durations and
 * limits, percentages from 0 to 100, and non-empty ids.
 */
package app.ads.internal;

import android.net.Uri;

import org.json.JSONObject;

public class VisibilityActionTemplate implements JsonSerializable, JsonParser<ViewGroupInfo> {
  public static final Companion COMPANION = new Companion(null);
  /**
   * Each field holds the template's reading of one JSON key, named in the constructor; parse
   * resolves the fields in the same order.
   */
  public final Field2<Expression<Long>> disappearDuration;
  public final Field2<DownloadCallbacksTemplate> downloadCallbacks;
  public final Field2<String> logId;
  public final Field2<Expression<Long>> logLimit;
  public final Field2<JSONObject> payload;
  public final Field2<Expression<Uri>> referer;
  public final Field2<TemplateAction> typed;
  public final Field2<Expression<Uri>> url;
  public final Field2<Expression<Long>> visibilityPercentage;

  /**
   * Reads the keys in a fixed order; a null parent supplies no fallback field for any key.
   */
  public VisibilityActionTemplate(ParsingEnvironment env, VisibilityActionTemplate parent, boolean allowOverride, JSONObject json) {
    Intrinsics.checkNotNullParameter(env, "env");
    Intrinsics.checkNotNullParameter(json, "json");
    ParsingLogger logger = env.getLogger();
    Field2 parentDisappearDuration = parent == null ? null : parent.disappearDuration;
    Predicate3 longConverter = ValueConverters.numberToInt();
    Predicate2 validator = DISAPPEAR_DURATION_VALIDATOR;
    TypeHelper typeHelperInt = PropertyDefaults.TYPE_HELPER_INT;
    // disappear_duration: an optional long expression whose numbers are converted by numberToInt
    // and checked by DISAPPEAR_DURATION_VALIDATOR.
    Field2 disappearDurationField = JsonFieldReader.readOptionalValidatedFieldWithExpression(json, "disappear_duration", allowOverride, parentDisappearDuration, longConverter, validator, logger, env, typeHelperInt);
    Intrinsics.checkNotNullExpressionValue(disappearDurationField, "readOptionalFieldWithExp\u2026er, env, TYPE_HELPER_INT)");
    disappearDuration = disappearDurationField;
    // A nested template read with the DownloadCallbacksTemplate creator.
    Field2 downloadCallbacksField = JsonFieldReader.readOptionalTemplateField(json, "download_callbacks", allowOverride, parent == null ? null : parent.downloadCallbacks, DownloadCallbacksTemplate.Companion.getCreator(), logger, env);
    Intrinsics.checkNotNullExpressionValue(downloadCallbacksField, "readOptionalField(json, \u2026ate.CREATOR, logger, env)");
    downloadCallbacks = downloadCallbacksField;
    // log_id is read with readField rather than an optional variant and is checked by
    // LOG_ID_VALIDATOR.
    Field2 logIdField = JsonFieldReader.readField(json, "log_id", allowOverride, parent == null ? null : parent.logId, LOG_ID_VALIDATOR, logger, env);
    Intrinsics.checkNotNullExpressionValue(logIdField, "readField(json, \"log_id\"\u2026E_VALIDATOR, logger, env)");
    logId = logIdField;
    // log_limit is read the same way as disappear_duration, but checked by LOG_LIMIT_VALIDATOR.
    Field2 logLimitField = JsonFieldReader.readOptionalValidatedFieldWithExpression(json, "log_limit", allowOverride, parent == null ? null : parent.logLimit, ValueConverters.numberToInt(), LOG_LIMIT_VALIDATOR, logger, env, typeHelperInt);
    Intrinsics.checkNotNullExpressionValue(logLimitField, "readOptionalFieldWithExp\u2026er, env, TYPE_HELPER_INT)");
    logLimit = logLimitField;
    // payload is kept as raw JSON, with no converter or validator.
    Field2 payloadField = JsonFieldReader.readOptionalField(json, "payload", allowOverride, parent == null ? null : parent.payload, logger, env);
    Intrinsics.checkNotNullExpressionValue(payloadField, "readOptionalField(json, \u2026nt?.payload, logger, env)");
    payload = payloadField;
    Field2 parentReferer = parent == null ? null : parent.referer;
    Predicate3 uriConverter = ValueConverters.stringToUri();
    TypeHelper uriTypeHelper = PropertyDefaults.TYPE_HELPER_URI;
    // referer and url both convert strings to Uri with stringToUri and share uriTypeHelper.
    Field2 refererField = JsonFieldReader.readOptionalFieldWithExpression(json, "referer", allowOverride, parentReferer, uriConverter, logger, env, uriTypeHelper);
    Intrinsics.checkNotNullExpressionValue(refererField, "readOptionalFieldWithExp\u2026er, env, TYPE_HELPER_URI)");
    referer = refererField;
    // typed is a nested template read with the TemplateAction creator.
    Field2 typedField = JsonFieldReader.readOptionalTemplateField(json, "typed", allowOverride, parent == null ? null : parent.typed, TemplateAction.Companion.getCreator(), logger, env);
    Intrinsics.checkNotNullExpressionValue(typedField, "readOptionalField(json, \u2026ate.CREATOR, logger, env)");
    typed = typedField;
    Field2 urlField = JsonFieldReader.readOptionalFieldWithExpression(json, "url", allowOverride, parent == null ? null : parent.url, ValueConverters.stringToUri(), logger, env, uriTypeHelper);
    Intrinsics.checkNotNullExpressionValue(urlField, "readOptionalFieldWithExp\u2026er, env, TYPE_HELPER_URI)");
    url = urlField;
    // visibility_percentage reuses typeHelperInt and is checked by
    // VISIBILITY_PERCENTAGE_VALIDATOR.
    Field2 visibilityPercentageField = JsonFieldReader.readOptionalValidatedFieldWithExpression(json, "visibility_percentage", allowOverride, parent == null ? null : parent.visibilityPercentage, ValueConverters.numberToInt(), VISIBILITY_PERCENTAGE_VALIDATOR, logger, env, typeHelperInt);
    Intrinsics.checkNotNullExpressionValue(visibilityPercentageField, "readOptionalFieldWithExp\u2026er, env, TYPE_HELPER_INT)");
    visibilityPercentage = visibilityPercentageField;
  }

  /**
   * Bit 2 of mask replaces parent with null, bit 4 forces allowOverride to false, and defaultArgs
   * is ignored. CreatorFactory passes 6, which clears both; a mask of 0 keeps the given values.
   */
  public VisibilityActionTemplate(ParsingEnvironment env, VisibilityActionTemplate parent, boolean allowOverride, JSONObject json, int mask, DefaultArgs defaultArgs) {
    this(env, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? false : allowOverride, json);
  }

  /**
   * Each public isValid method delegates to a private check. Durations, log limits and their
   * template forms accept any value of 0 or more, so 0 passes and -1 fails.
   */
  public static boolean isValidDisappearDuration(long paramLong) {
    return isNonNegativeDuration(paramLong);
  }

  /**
   * Accepts 0 to 100 inclusive: 100 passes, while 101 and -1 fail.
   */
  public static boolean isValidVisibilityPercentage(long paramLong) {
    return isPercentage(paramLong);
  }

  public static boolean isValidVisibilityPercentageTemplate(long paramLong) {
    return isPercentageTemplate(paramLong);
  }

  public static boolean isValidDisappearDurationTemplate(long paramLong) {
    return isNonNegative(paramLong);
  }

  public static boolean isValidLogIdTemplate(String paramString) {
    return isNonEmptyTemplate(paramString);
  }

  public static boolean isValidLogLimit(long paramLong) {
    return isNonNegativeLogLimit(paramLong);
  }

  public static boolean isValidLogLimitTemplate(long paramLong) {
    return isNonNegativeTemplate(paramLong);
  }

  /**
   * A log id must have at least one character, so an empty string fails; a null id fails fast in
   * checkNotNullParameter.
   */
  public static boolean isValidLogId(String paramString) {
    return isNonEmpty(paramString);
  }

  private static final boolean isNonNegative(long paramLong) {
    return paramLong >= 0L;
  }

  private static final boolean isNonNegativeTemplate(long paramLong) {
    return paramLong >= 0L;
  }

  private static final boolean isNonEmpty(String paramString) {
    Intrinsics.checkNotNullParameter(paramString, "it");
    return paramString.length() >= 1;
  }

  private static final boolean isNonEmptyTemplate(String paramString) {
    Intrinsics.checkNotNullParameter(paramString, "it");
    return paramString.length() >= 1;
  }

  private static final boolean isNonNegativeDuration(long paramLong) {
    return paramLong >= 0L;
  }

  private static final boolean isNonNegativeLogLimit(long paramLong) {
    return paramLong >= 0L;
  }

  private static final boolean isPercentage(long paramLong) {
    return paramLong >= 0L && paramLong <= 100L;
  }

  private static final boolean isPercentageTemplate(long paramLong) {
    return paramLong >= 0L && paramLong <= 100L;
  }

  /**
   * These accessors expose the private constants to the reader singletons, which call them inside
   * invoke.
   */
  public static final Function2 getCreator() {
    return CREATOR;
  }

  public static final Expression getDefaultDisappearDuration() {
    return DEFAULT_DISAPPEAR_DURATION;
  }

  public static final Predicate2 getDisappearDurationTemplateValidator() {
    return DISAPPEAR_DURATION_TEMPLATE_VALIDATOR;
  }

  public static final Predicate2 getLogIdTemplateValidator() {
    return LOG_ID_TEMPLATE_VALIDATOR;
  }

  public static final Expression getDefaultLogLimit() {
    return DEFAULT_LOG_LIMIT;
  }

  public static final Predicate2 getLogLimitTemplateValidator() {
    return LOG_LIMIT_TEMPLATE_VALIDATOR;
  }

  public static final Expression getDefaultVisibilityPercentage() {
    return DEFAULT_VISIBILITY_PERCENTAGE;
  }

  public static final Predicate2 getVisibilityPercentageTemplateValidator() {
    return VISIBILITY_PERCENTAGE_TEMPLATE_VALIDATOR;
  }

  /**
   * Holds only a creator accessor; the DefaultArgs constructor argument is ignored.
   */
  public static final class Companion {

    private Companion() {}

    public Companion(DefaultArgs defaults) {
      this();
    }

    public final Function2<ParsingEnvironment, JSONObject, VisibilityActionTemplate> getCreator() {
      return VisibilityActionTemplate.getCreator();
    }
  }

  /**
   * Fallbacks used when resolution yields null: disappear_duration 800, log_limit 1,
   * visibility_percentage 0. parse and the readers share these instances.
   */
  private static final Expression<Long> DEFAULT_DISAPPEAR_DURATION = Expression.Companion.constant(800L);

  private static final Expression<Long> DEFAULT_LOG_LIMIT = Expression.Companion.constant(1L);

  private static final Expression<Long> DEFAULT_VISIBILITY_PERCENTAGE = Expression.Companion.constant(0L);

  /**
   * There are two validator sets: the constructor uses the non-template ones, and the getters used
   * by the readers return the template ones.
   */
  private static final Predicate2<String> LOG_ID_TEMPLATE_VALIDATOR = new LogIdTemplateValidator();

  private static final Predicate2<Long> DISAPPEAR_DURATION_VALIDATOR = new DisappearDurationValidator();

  private static final Predicate2<String> LOG_ID_VALIDATOR = new LogIdValidator();

  private static final Predicate2<Long> LOG_LIMIT_VALIDATOR = new LogLimitValidator();

  private static final Predicate2<Long> DISAPPEAR_DURATION_TEMPLATE_VALIDATOR = new DisappearDurationTemplateValidator();

  private static final Predicate2<Long> LOG_LIMIT_TEMPLATE_VALIDATOR = new LogLimitTemplateValidator();

  private static final Predicate2<Long> VISIBILITY_PERCENTAGE_VALIDATOR = new VisibilityPercentageValidator();

  private static final Predicate2<Long> VISIBILITY_PERCENTAGE_TEMPLATE_VALIDATOR = new LongValidityPredicate();

  /**
   * One reader singleton per key; parse passes them to FieldResolver.
   */
  private static final Function3<String, JSONObject, ParsingEnvironment, Expression<Long>> DISAPPEAR_DURATION_READER = DisappearDurationReader.INSTANCE;

  private static final Function3<String, JSONObject, ParsingEnvironment, DownloadCallbacks> DOWNLOAD_CALLBACKS_READER = DownloadCallbacksReader.INSTANCE;

  private static final Function3<String, JSONObject, ParsingEnvironment, String> LOG_ID_READER = LogIdReader.INSTANCE;

  private static final Function3<String, JSONObject, ParsingEnvironment, Expression<Long>> LOG_LIMIT_READER = LogLimitReader.INSTANCE;

  private static final Function3<String, JSONObject, ParsingEnvironment, JSONObject> PAYLOAD_READER = PayloadReader.INSTANCE;

  private static final Function3<String, JSONObject, ParsingEnvironment, Expression<Uri>> REFERER_READER = RefererReader.INSTANCE;

  private static final Function3<String, JSONObject, ParsingEnvironment, TypedAction> TYPED_READER = TypedReader.INSTANCE;

  private static final Function3<String, JSONObject, ParsingEnvironment, Expression<Uri>> URL_READER = UrlReader.INSTANCE;

  private static final Function3<String, JSONObject, ParsingEnvironment, Expression<Long>> VISIBILITY_PERCENTAGE_READER = VisibilityPercentageReader.INSTANCE;

  /**
   * Returned by Companion.getCreator; it builds a template with no parent and with allowOverride
   * off.
   */
  private static final Function2<ParsingEnvironment, JSONObject, VisibilityActionTemplate> CREATOR = CreatorFactory.INSTANCE;

  /**
   * Each field is resolved against the data with its reader. For the three long expressions a null
   * result falls back to the matching default, so ViewGroupInfo always receives them non-null.
   */
  @Override
  public ViewGroupInfo parse(ParsingEnvironment paramParsingEnvironment, JSONObject paramJSONObject) {
    Intrinsics.checkNotNullParameter(paramParsingEnvironment, "env");
    Intrinsics.checkNotNullParameter(paramJSONObject, "data");
    Expression expression1 = FieldResolver.resolveOptional(this.disappearDuration, paramParsingEnvironment, "disappear_duration", paramJSONObject, DISAPPEAR_DURATION_READER);
    Expression expression2 = expression1;
    if (expression1 == null)
      expression2 = DEFAULT_DISAPPEAR_DURATION;
    // download_callbacks and typed are nested objects, so they go through resolveOptionalTemplate.
    DownloadCallbacks cb = (DownloadCallbacks)FieldResolver.resolveOptionalTemplate(this.downloadCallbacks, paramParsingEnvironment, "download_callbacks", paramJSONObject, DOWNLOAD_CALLBACKS_READER);
    // Uses resolve rather than resolveOptional, in line with the required read of log_id in the
    // constructor.
    String myLogId = (String)FieldResolver.resolve(this.logId, paramParsingEnvironment, "log_id", paramJSONObject, LOG_ID_READER);
    Expression expression3 = FieldResolver.resolveOptional(this.logLimit, paramParsingEnvironment, "log_limit", paramJSONObject, LOG_LIMIT_READER);
    Expression expression4 = expression3;
    if (expression3 == null)
      expression4 = DEFAULT_LOG_LIMIT;
    JSONObject payload = (JSONObject)FieldResolver.resolveOptional(this.payload, paramParsingEnvironment, "payload", paramJSONObject, PAYLOAD_READER);
    Expression myReferer = (Expression)FieldResolver.resolveOptional(this.referer, paramParsingEnvironment, "referer", paramJSONObject, REFERER_READER);
    TypedAction myType = (TypedAction)FieldResolver.resolveOptionalTemplate(this.typed, paramParsingEnvironment, "typed", paramJSONObject, TYPED_READER);
    Expression myUrl = (Expression)FieldResolver.resolveOptional(this.url, paramParsingEnvironment, "url", paramJSONObject, URL_READER);
    Expression expression5 = FieldResolver.resolveOptional(this.visibilityPercentage, paramParsingEnvironment, "visibility_percentage", paramJSONObject, VISIBILITY_PERCENTAGE_READER);
    Expression expression6 = expression5;
    if (expression5 == null)
      expression6 = DEFAULT_VISIBILITY_PERCENTAGE;
    // The arguments are positional: disappear duration, callbacks, log id, log limit, payload,
    // referer, typed, url, visibility percentage.
    return new ViewGroupInfo(expression2, cb, myLogId, expression4, payload, myReferer, myType, myUrl, expression6);
  }
}
