package app.ads.internal;

import org.json.JSONObject;

/**
 * Stateless two-argument function. Its single INSTANCE turns an environment and a JSON object into
 * a DoubleHelperTemplate by delegating to Companion.fromJson after rejecting null arguments.
 */
final class DoubleHelperTemplateCreator extends Lambda<DoubleHelperTemplate> implements Function2<ParsingEnvironment, JSONObject, DoubleHelperTemplate> {
   public static final DoubleHelperTemplateCreator INSTANCE = new DoubleHelperTemplateCreator();

   DoubleHelperTemplateCreator() {
      // The 2 passed up is this function's argument count.
      super(2);
   }

   @Override
   public final DoubleHelperTemplate invoke(ParsingEnvironment env, JSONObject it) {
      Intrinsics.checkNotNullParameter(env, "env");
      Intrinsics.checkNotNullParameter(it, "it");
      return DoubleHelperTemplate.Companion.fromJson(env, it);
   }
}
