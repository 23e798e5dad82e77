package okhttp3.internal;

import java.security.GeneralSecurityException;

/**
 * Subclasses build an object from a key. b() returns the type fixed at construction.
 */
public abstract class at9 {
    private final Class a;

    /**
     * Constructs an <code>at9</code>.
     *
     * @param primitiveType the type of this factory.
     */
    public at9(Class primitiveType) {
        a = primitiveType;
    }

    /**
     * @throws GeneralSecurityException if creating the object fails.
     */
    public abstract Object a(a0a key)
            throws GeneralSecurityException;

    final Class b() {
        return a;
    }
}
