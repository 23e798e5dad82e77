/*
 * Singleton one-argument predicate that rejects a null argument through the parameter check and
 * returns true only for DisplayUnit instances.
 */
package app.ads.internal;

final class UnitTypeChecker extends FunctionBase<Boolean> implements OneArgFunction<Object, Boolean> {
    public static final UnitTypeChecker INSTANCE = new UnitTypeChecker();

    UnitTypeChecker() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object obj) {
        NullChecks.checkParameter(obj, "it");
        return obj instanceof DisplayUnit;
    }
}
