/*
 * Wraps NextFocusIds parsing as a Function2 so DivFocus.Parser can pass it to readOptional for the
 * next_focus_ids key. invoke checks env and the JSON object, then calls
 * NextFocusIds.COMPANION.parse, and INSTANCE is the one object created here.
 */
package app.ads.internal;

import org.json.JSONObject;

final class NextFocusIdsCreator extends Lambda<DivFocus.NextFocusIds> implements Function2<ParsingEnvironment, JSONObject, DivFocus.NextFocusIds> {
    public static final NextFocusIdsCreator INSTANCE = new NextFocusIdsCreator();

    NextFocusIdsCreator() {
        super(2);
    }

    @Override
    public final DivFocus.NextFocusIds invoke(ParsingEnvironment env, JSONObject it) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(it, "it");
        return DivFocus.NextFocusIds.COMPANION.parse(env, it);
    }
}
