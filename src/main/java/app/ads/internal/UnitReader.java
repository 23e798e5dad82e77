package app.ads.internal;

import org.json.JSONObject;

/**
 * Stateless reader for a unit field. It reads an optional DisplayUnit expression under the given
 * key, checked by UnitValueTemplate's unit type helper, and falls back to the shared DP constant
 * when nothing is read.
 */
final class UnitReader extends Lambda<Expression<DisplayUnit>> implements Function3<String, JSONObject, ParsingEnvironment, Expression<DisplayUnit>> {
    public static final UnitReader INSTANCE = new UnitReader();

    UnitReader() {
        super(3);
    }

    @Override
    public final Expression<DisplayUnit> invoke(String key, JSONObject it, ParsingEnvironment env) {
        Preconditions2.checkNotNullParameter(key, "key");
        Preconditions2.checkNotNullParameter(it, "json");
        Preconditions2.checkNotNullParameter(env, "env");
        Expression<DisplayUnit> readOptionalExpression = (Expression) JsonParsers.readOptionalExpression(it, key, DisplayUnit.Converter.getParser(), env.getLogger(), env, UnitValueTemplate.getDefaultUnit(), UnitValueTemplate.getUnitValidator());
        // A null read becomes UnitValueTemplate's default expression, which is DP.
        return readOptionalExpression == null ? UnitValueTemplate.getDefaultUnit() : readOptionalExpression;
    }
}
