/*
 * Singleton two-argument function that builds a VisibilityActionTemplate from a JSON object. It
 * passes mask 6 to the six-argument constructor, which discards the parent and forces
 * allowOverride to false, so nothing is inherited.
 */
package app.ads.internal;

import org.json.JSONObject;

final class CreatorFactory extends Lambda<VisibilityActionTemplate> implements Function2<ParsingEnvironment, JSONObject, VisibilityActionTemplate> {

  public static final CreatorFactory INSTANCE = new CreatorFactory();

  CreatorFactory() {
    super(2);
  }

  @Override
  public final VisibilityActionTemplate invoke(ParsingEnvironment env, JSONObject json) {
    Intrinsics.checkNotNullParameter(env, "env");
    Intrinsics.checkNotNullParameter(json, "it");
    return new VisibilityActionTemplate(env, null, false, json, 6, null);
  }
}
