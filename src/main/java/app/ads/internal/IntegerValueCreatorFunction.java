/*
 * Singleton two-argument function that builds an IntegerValueTemplate from a parsing environment
 * and a JSON object; it is created once in the static initializer and exposed as instance.
 */
package app.ads.internal;

import org.json.JSONObject;

final class IntegerValueCreatorFunction extends Lambda<IntegerValueTemplate> implements Function2<ParsingEnvironment, JSONObject, IntegerValueTemplate> {
    public static final IntegerValueCreatorFunction instance;

    IntegerValueCreatorFunction() {
        super(2);
    }

    public final IntegerValueTemplate invoke(ParsingEnvironment env, JSONObject it) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(it, "it");
        // Mask 6 sets up a template with no parent to inherit from, and its field is read as not
        // top-level.
        return new IntegerValueTemplate(env, (IntegerValueTemplate)null, false, it, 6, (DefaultArgs)null);
    }

    static {
        IntegerValueCreatorFunction function = new IntegerValueCreatorFunction();
        instance = function;
    }
}
