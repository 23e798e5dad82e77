/*
 * Reads an optional edge expression under key. Strings are mapped through Edge's converter, and
 * DivAnimation's edge validator accepts only Edge members. When the read yields null, the reader
 * returns the BOTTOM default. DivAnimation.parse uses it as EDGE_READER.
 */
package app.ads.internal;

import org.json.JSONObject;

final class ParseEdge extends ArityLambda<Expression<ResolvedDivAnimation.Edge>> implements Fn3<String, JSONObject, ParsingEnvironment, Expression<ResolvedDivAnimation.Edge>> {

    public static final ParseEdge INSTANCE = new ParseEdge();
    ParseEdge() {
        super(3);
    }

    @Override
    public final Expression<ResolvedDivAnimation.Edge> read(
            String key,
            JSONObject json,
            ParsingEnvironment env) {
        Preconditions2.checkNotNullParameter(key, "key");
        Preconditions2.checkNotNullParameter(json, "json");
        Preconditions2.checkNotNullParameter(env, "env");
        Expression<ResolvedDivAnimation.Edge> expression = JsonParsers.readOptionalExpression(json, key, ResolvedDivAnimation.Edge.companion.getConverter(), env.getLogger(), env, DivAnimation.getDefaultEdge(), DivAnimation.getEdgeValidator());
        return expression == null ? DivAnimation.getDefaultEdge() : expression;
    }
}
