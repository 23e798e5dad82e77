/*
 * Builds a ColorTemplate from a JSON object with no parent template and the flag off; mask 6 sets
 * both bits that select those defaults (6 & 2 = 2, 6 & 4 = 4).
 */
package app.ads.internal;

import org.json.JSONObject;

final class ColorTemplateCreator extends Lambda<ColorTemplate> implements Function2<ParsingEnvironment, JSONObject, ColorTemplate> {
  public static final ColorTemplateCreator INSTANCE = new ColorTemplateCreator();

  ColorTemplateCreator() {
    super(2);
  }

  @Override
  public final ColorTemplate invoke(ParsingEnvironment env, JSONObject json) {
    Intrinsics.checkNotNullParameter(env, "env");
    Intrinsics.checkNotNullParameter(json, "it");
    return new ColorTemplate(env, (ColorTemplate) null, false, json, 6, (DefaultArgs) null);
  }
}
