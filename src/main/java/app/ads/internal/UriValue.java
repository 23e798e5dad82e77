/*
 * Holds a Uri-valued expression read from JSON. Companion.parse reads the "value" field with the
 * Uri converter and the environment's logger, then wraps the resulting expression.
 */
package app.ads.internal;

import android.net.Uri;

import org.json.JSONObject;

public class UriValue implements JsonSerializable {
    public static final Companion COMPANION = new Companion(null);
    private static final Function2<ParsingEnvironment, JSONObject, UriValue> CREATOR = UriValueParserFunction.INSTANCE;
    public final Expression<Uri> value;

    public UriValue(Expression<Uri> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Takes an argument it ignores; the COMPANION field initializer calls it with null.
         */
        public Companion(DefaultArgs defaultArgs) {
            this();
        }

        public final UriValue parse(ParsingEnvironment env, JSONObject json) {
            Intrinsics.checkNotNullParameter(env, "env");
            Intrinsics.checkNotNullParameter(json, "json");
            ParsingLogger logger = env.getLogger();
            Expression value = JsonParsers.readExpression(json, "value", ValueConverters.getUriParser(),
                    logger, env, PropertyDefaults.URI_DEFAULT);
            // Throws if readExpression returned null; the string is only the message used in that
            // case.
            Intrinsics.checkNotNullExpressionValue(value, "readExpression(json, \"va\u2026er, env, TYPE_HELPER_URI)");
            return new UriValue(value);
        }
    }
}
