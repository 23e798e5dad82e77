/*
 * Builds a VariableValueTemplate from an environment and a JSON object with no parent template and
 * override off: mask 6 sets bits 2 and 4, so both defaults apply.
 */
package app.ads.internal;

import org.json.JSONObject;

final class ValueCreator extends Lambda<VariableValueTemplate>implements Function2<ParsingEnvironment, JSONObject, VariableValueTemplate> {
    public static final ValueCreator CREATOR = new ValueCreator();

    ValueCreator() {
        super(2);
    }

    @Override // app.ads.internal.Function2
    public final VariableValueTemplate invoke(ParsingEnvironment env, JSONObject it) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(it, "it");
        return new VariableValueTemplate(env, null, false, it, 6, null);
    }
}
