package okhttp3.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains all known transcoders for transforming data of a particular type into data of a
 * particular type, and provides the ability to retrieve a given transcoder for performing a
 * particular transformation.
 */
public class jw3 {
    /**
     * Kept in registration order; a() returns the first match, so earlier entries win.
     */
    private final List<a<?, ?>> a = new ArrayList<>();

    public synchronized <Z, R> void c(Class<Z> dataClass, Class<R> transcodedClass,
                                      h63<Z, R> transcoder) {
        a.add(new a<>(dataClass, transcodedClass, transcoder));
    }

    @SuppressWarnings("unchecked")
    public synchronized <Z, R> List<Class<R>> b(Class<Z> dataClass,
                                                Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        // When no conversion is needed, only the target class is returned and registrations are
        // not consulted.
        if (resourceClass.isAssignableFrom(dataClass)) {
            result.add(resourceClass);
            return result;
        }

        for (a<?, ?> entry : a) {
            if (entry.a(dataClass, resourceClass)) {
                // Adds resourceClass once per matching entry, so duplicates are possible. An empty
                // list means nothing matches.
                result.add(resourceClass);
            }
        }
        return result;
    }

    /**
     * Returns {@link tz3#b()} if the data class is assignable to the transcoded class, else the
     * first registered transcoder that transforms data of the given {@link Class} into resources
     * of the given {@link Class}.
     */
    @SuppressWarnings("unchecked")
    public synchronized <Z, R> h63<Z, R> a(
            Class<Z> dataClass, Class<R> transcodedClass) {
        if (transcodedClass.isAssignableFrom(dataClass)) {
            return (h63<Z, R>) tz3.b();
        }

        for (a<?, ?> entry : a) {
            if (entry.a(dataClass, transcodedClass)) {
                return (h63<Z, R>) entry.c;
            }
        }

        // Throws rather than returning null when no entry matches.
        throw new IllegalArgumentException(
                "No transcoder registered to transcode from " + dataClass + " to " + transcodedClass);
    }

    private static final class a<Z, R> {
        private final Class<Z> a;
        private final Class<R> b;
        final h63<Z, R> c;

        a(
                Class<Z> dataClass, Class<R> resourceClass, h63<Z, R> transcoder) {
            this.a = dataClass;
            this.b = resourceClass;
            this.c = transcoder;
        }

        /**
         * Matches when the registered input accepts the data and the registered output fits the
         * request. For example, a registration of Object to String matches Integer to
         * CharSequence.
         */
        public boolean a(Class<?> dataClass, Class<?> transcodedClass) {
            return this.a.isAssignableFrom(dataClass)
                    && transcodedClass.isAssignableFrom(b);
        }
    }
}
