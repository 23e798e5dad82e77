package app.ads.internal;

import org.json.JSONObject;

/**
 * Stateless two-argument function. Its single INSTANCE parses a JSON object into a
 * DoubleRatioTemplate through Companion.fromJson after rejecting null arguments.
 */
final class DoubleRatioTemplateCreator extends Lambda<DoubleRatioTemplate> implements Function2<ParsingEnvironment, JSONObject, DoubleRatioTemplate> {
   public static final DoubleRatioTemplateCreator INSTANCE = new DoubleRatioTemplateCreator();

   DoubleRatioTemplateCreator() {
      super(2);
   }

   @Override
   public final DoubleRatioTemplate invoke(ParsingEnvironment env, JSONObject it) {
      Intrinsics.checkNotNullParameter(env, "env");
      Intrinsics.checkNotNullParameter(it, "it");
      return DoubleRatioTemplate.Companion.fromJson(env, it);
   }
}
