/*
 * Builds a top-level DivAnimation template from JSON. It passes flags 6, so the flag-taking
 * constructor discards any parent and turns allowPropertyOverride off.
 */
package app.ads.internal;

import org.json.JSONObject;

final class DivAnimationCreator extends ArityLambda<DivAnimation> implements Fn2<ParsingEnvironment, JSONObject, DivAnimation> {

    public static final DivAnimationCreator INSTANCE = new DivAnimationCreator();

    DivAnimationCreator() {
        super(2);
    }

    @Override
    public final DivAnimation invoke(
            ParsingEnvironment env,
            JSONObject it) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(it, "it");
        return new DivAnimation(env, null, false, it, 6, null);
    }
}
