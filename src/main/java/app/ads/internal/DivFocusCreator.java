/*
 * Adapts DivFocus parsing to a two-argument Function2: invoke checks both arguments and passes
 * them to DivFocus.COMPANION.parse. INSTANCE is the shared creator that DivFocus.getCreator
 * returns, and the 2 given to Lambda matches invoke's two parameters.
 */
package app.ads.internal;

import org.json.JSONObject;

final class DivFocusCreator extends Lambda<DivFocus> implements Function2<ParsingEnvironment, JSONObject, DivFocus> {
    public static final DivFocusCreator INSTANCE = new DivFocusCreator();

    DivFocusCreator() {
        super(2);
    }

    @Override
    public final DivFocus invoke(ParsingEnvironment env, JSONObject it) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(it, "it");
        return DivFocus.COMPANION.parse(env, it);
    }
}
