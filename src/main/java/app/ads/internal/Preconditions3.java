/*
 * Static checks that fail fast with exceptions on missing fields and null values.
 */
package app.ads.internal;

public final class Preconditions3 {
    /**
     * Throws IllegalStateException naming the expected type, e.g. "java.lang.String must be set".
     */
    public static <T> void requireSet(T field, Class<T> type) {
        if (field == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static <T> T requireNonNull(T object) {
        // Calling getClass on null throws NullPointerException, so this rejects null without any
        // message.
        object.getClass();
        return object;
    }

    public static <T> T requireNonNullWithMessage(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /**
     * The message is worded for values returned by provider methods; ProviderFactory2 uses it for
     * exactly that.
     */
    public static <T> T requireNonNullProvided(T object) {
        if (object == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return object;
    }
}
