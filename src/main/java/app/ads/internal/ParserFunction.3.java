/*
 * Two-argument function used as DoubleValue's CREATOR: it takes a parsing environment and a JSON
 * object and forwards both to the shared DoubleValue.PARSER.
 */
package app.ads.internal;

import org.json.JSONObject;

final class ParserFunction extends Lambda<DoubleValue> implements Function2<ParsingEnvironment, JSONObject, DoubleValue> {
   public static final ParserFunction INSTANCE = new ParserFunction();

   ParserFunction() {
      // The 2 passed up matches the two parameters of invoke, just as the one-argument converters
      // pass 1.
      super(2);
   }

   @Override
   public final DoubleValue invoke(ParsingEnvironment env, JSONObject it) {
      Preconditions2.checkNotNullParameter(env, "env");
      Preconditions2.checkNotNullParameter(it, "it");
      return DoubleValue.PARSER.parse(env, it);
   }
}
