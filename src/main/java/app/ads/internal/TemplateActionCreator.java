/*
 * Function object whose INSTANCE parses a JSON object into a TemplateAction through
 * Parser.parseDefault with mask 2, so topLevel is always false.
 */
package app.ads.internal;

import org.json.JSONObject;

final class TemplateActionCreator extends Lambda<TemplateAction> implements Function2<ParsingEnvironment, JSONObject, TemplateAction> {
   public static final TemplateActionCreator INSTANCE = new TemplateActionCreator();

   TemplateActionCreator() {
      super(2);
   }

   @Override
   public final TemplateAction invoke(ParsingEnvironment env, JSONObject it) {
      Intrinsics.checkNotNullParameter(env, "env");
      Intrinsics.checkNotNullParameter(it, "it");
      return TemplateAction.Parser.parseDefault(TemplateAction.Companion, env, false, it, 2, null);
   }
}
