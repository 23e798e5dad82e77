/*
 * Shared two-argument parser that checks env and the JSON object are non-null and builds a
 * ValueHolder4 through ValueHolder4.Companion.parse; super(2) records the arity.
 */
package app.ads.internal;

import org.json.JSONObject;

final class ParserFunction extends Lambda<ValueHolder4> implements Function2<ParsingEnvironment, JSONObject, ValueHolder4> {
  ParserFunction() {
    super(2);
  }

  @Override
  public final ValueHolder4 invoke(ParsingEnvironment env, JSONObject it) {
    Preconditions2.checkNotNullParameter(env, "env");
    Preconditions2.checkNotNullParameter(it, "it");
    return ValueHolder4.Companion.parse(env, it);
  }

  public static final ParserFunction INSTANCE = new ParserFunction();
}
