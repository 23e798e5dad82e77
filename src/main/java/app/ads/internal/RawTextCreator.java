/*
 * Factory that builds a RawTextTemplate from a parsing environment and a JSON object;
 * RawTextTemplate keeps the shared instance as its creator.
 */
package app.ads.internal;

import org.json.JSONObject;

final class RawTextCreator extends LambdaBase<RawTextTemplate> implements BinaryFunction<ParsingEnvironment, JSONObject, RawTextTemplate> {
  public static final RawTextCreator instance = new RawTextCreator();

  RawTextCreator() {
    super(2);
  }

  @Override
  public final RawTextTemplate invoke(ParsingEnvironment env, JSONObject it) {
    Preconditions2.checkNotNullParameter(env, "env");
    Preconditions2.checkNotNullParameter(it, "it");
    // Mask 6 sets bits 2 and 4, so the defaults apply: no parent, and topLevel is false.
    return new RawTextTemplate(env, null, false, it, 6, null);
  }
}
