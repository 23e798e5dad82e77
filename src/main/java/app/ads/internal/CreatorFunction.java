/*
 * Two-argument function object whose shared INSTANCE is PointTemplate's creator.
 */
package app.ads.internal;

import org.json.JSONObject;

final class CreatorFunction extends ArityFunction<PointTemplate> implements BinaryFunction<ParsingEnvironment, JSONObject, PointTemplate> {

    public static final CreatorFunction INSTANCE = new CreatorFunction();

    CreatorFunction() {
        super(2);
    }

    @Override
    public final PointTemplate invoke(ParsingEnvironment env, JSONObject it) {
        Preconditions2.checkParameterNotNull(env, "env");
        Preconditions2.checkParameterNotNull(it, "it");
        // Mask 6 has bits 2 and 4 set, so the parent becomes null and topLevel becomes false
        // whatever is passed.
        return new PointTemplate(env,null,false, it,6,null);
    }
}
