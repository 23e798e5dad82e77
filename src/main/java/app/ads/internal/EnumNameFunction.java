/*
 * Stateless mapper, shared through INSTANCE, that casts its input to NamedConstant and returns its
 * name().
 */
package app.ads.internal;

public final class EnumNameFunction implements ValueMapper {
    public static final EnumNameFunction INSTANCE = new EnumNameFunction();

    private EnumNameFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((NamedConstant) obj).name();
    }
}
