/*
 * Singleton two-argument function that parses a JSONObject into a Pivot within an environment, and
 * serves as Pivot's TYPE_PARSER.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class Pivot$TypeParser extends LambdaBase<Pivot> implements TwoArgFunction<ParsingEnvironment, JSONObject, Pivot> {
    public static final Pivot$TypeParser INSTANCE = new Pivot$TypeParser();

    Pivot$TypeParser() {
        super(2);
    }

    @Override
    public final Pivot invoke(ParsingEnvironment env, JSONObject it) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(it, "it");
        // Mask 2 makes parse$default pass false for the boolean flag.
        return Pivot.Companion.parse$default(Pivot.Companion, env, false, it, 2, null);
    }
}
