/*
 * Factory function that builds an edge-insets template from a JSON object, with no parent and
 * topLevel false.
 */
package app.ads.internal;

import org.json.JSONObject;

final class Creator extends Lambda<EdgeInsetsTemplate2> implements Function2<ParsingEnvironment, JSONObject, EdgeInsetsTemplate2> {
    public static final Creator INSTANCE = new Creator();

    Creator() {
        super(2);
    }

    @Override
    public final EdgeInsetsTemplate2 invoke(ParsingEnvironment parsingEnvironment, JSONObject it) {
        Preconditions2.checkNotNullParameter(parsingEnvironment, "env");
        Preconditions2.checkNotNullParameter(it, "it");
        // Mask 6 sets bits 2 and 4, so the delegating constructor drops the parent and forces
        // topLevel to false.
        return new EdgeInsetsTemplate2(parsingEnvironment, null, false, it, 6, null);
    }
}
