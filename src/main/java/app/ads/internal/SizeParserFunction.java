/*
 * Function object used as Size2's shared parser. It checks both arguments for null and delegates
 * to Companion.parse through the default-argument bridge.
 */
package app.ads.internal;

import org.json.JSONObject;

final class SizeParserFunction extends Lambda<Size2> implements Function2<ParsingEnvironment, JSONObject, Size2> {
    public static final SizeParserFunction instance = new SizeParserFunction();

    SizeParserFunction() {
        super(2);
    }

    @Override
    public final Size2 invoke(ParsingEnvironment env, JSONObject it) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(it, "it");
        // Mask 2 marks topLevel as defaulted, so parsing through this function is never top-level.
        return Size2.Companion.parse$default(Size2.companion, env, false, it, 2, null);
    }
}
