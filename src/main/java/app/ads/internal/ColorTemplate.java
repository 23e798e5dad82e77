/*
 * Holds the template form of a color value. The constructor reads a "value" field that may be an
 * expression, optionally falling back to a parent template's field. parse() later resolves that
 * field against concrete data into a ColorValue. ColorTemplateCreator builds instances with
 * defaults through the mask constructor.
 */
package app.ads.internal;

import org.json.JSONObject;

public class ColorTemplate implements JsonSerializable, JsonParser<ColorValue> {

  private static final Function3<String, JSONObject, ParsingEnvironment, String> STRING_READER = StringReader.INSTANCE;
  private static final Function3<String, JSONObject, ParsingEnvironment, Expression<Integer>> COLOR_EXPRESSION_READER = ColorExpressionReader.INSTANCE;
  private static final Function2<ParsingEnvironment, JSONObject, ColorTemplate> CREATOR = ColorTemplateCreator.INSTANCE;
  public static final Companion Companion = new Companion((DefaultArgs) null);
  public final TemplateField<Expression<Integer>> value;

  public ColorTemplate(ParsingEnvironment env, ColorTemplate colorTemplate, boolean z, JSONObject json) {
    Intrinsics.checkNotNullParameter(env, "env");
    Intrinsics.checkNotNullParameter(json, "json");
    // A null parent passes null as the fallback field; the flag z and the parent's field go to the
    // field reader unchanged.
    TemplateField field = JsonFieldReader.readFieldWithExpression(json, "value", z, colorTemplate == null ? null : colorTemplate.value, ValueConverters.getIntegerConverter(), env.getLogger(), env, PropertyDefaults.TYPE_HELPER_COLOR);
    Intrinsics.checkNotNullExpressionValue(field, "readFieldWithExpression(\u2026, env, TYPE_HELPER_COLOR)");
    this.value = field;
  }

  public ColorTemplate(ParsingEnvironment env, ColorTemplate templates, boolean z, JSONObject json, int mask, DefaultArgs defaultArgs) {
    // Bit 2 of mask drops the parent template and bit 4 forces the flag to false, so a mask of 6
    // gives (env, null, false, json).
    this(env, (mask & 2) != 0 ? null : templates, (mask & 4) != 0 ? false : z, json);
  }

  @Override
  public ColorValue parse(ParsingEnvironment env, JSONObject data) {
    Intrinsics.checkNotNullParameter(env, "env");
    Intrinsics.checkNotNullParameter(data, "data");
    // The stored template field is resolved against data with COLOR_EXPRESSION_READER, and the
    // resulting expression is wrapped in a ColorValue.
    return new ColorValue(FieldResolver.resolve(this.value, env, "value", data, COLOR_EXPRESSION_READER));
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultArgs defaultArgs) {
      this();
    }
  }
}
