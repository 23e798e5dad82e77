/*
 * Singleton two-argument function that parses a JSON object into a DimensionTemplate through the
 * shared Companion parser, with topLevel forced to false by mask 2.
 */
package app.ads.internal;

import org.json.JSONObject;

final class DimensionTemplateCreator extends FunctionBase<DimensionTemplate> implements TwoArgFunction<ParsingEnvironment, JSONObject, DimensionTemplate>{

  DimensionTemplateCreator() {
    // Passes the function's arity, two, to the base class.
    super(2);
  }

  @Override
  public final DimensionTemplate invoke(ParsingEnvironment env, JSONObject it) {
    Preconditions2.checkParameterNotNull(env, "env");
    Preconditions2.checkParameterNotNull(it, "it");
    return DimensionTemplate.DimensionTemplateParser.parseDefault(DimensionTemplate.Companion, env, false, it, 2, null);
  }

  public static final DimensionTemplateCreator INSTANCE = new DimensionTemplateCreator();
}
