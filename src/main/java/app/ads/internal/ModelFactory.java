/*
 * Stateless singleton that builds a NamedBooleanValue template from an environment and a JSON
 * object. NamedBooleanValue keeps it as its creator.
 */
package app.ads.internal;

import org.json.JSONObject;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ModelFactory extends Lambda<NamedBooleanValue> implements Function2<ParsingEnvironment, JSONObject, NamedBooleanValue> {

    public static final ModelFactory INSTANCE = new ModelFactory();

    ModelFactory() {
        super(2);
    }

    @Override
    public final NamedBooleanValue invoke(ParsingEnvironment env, JSONObject it) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(it, "it");
        // Mask 6 sets bits 2 and 4. That gives (6&2)!=0, so parent becomes null, and (6&4)!=0, so
        // topLevel becomes false, whatever values are passed.
        return new NamedBooleanValue(env, null, false, it, 6, null);
    }
}
