/*
 * Singleton pda implementation with a private constructor and no state.
 */
package okhttp3.internal;

/**
 * Singleton
 */
public final class b07 implements pda {

    private b07() {
        super();
    }

    public static final b07 INSTANCE = new b07();
}
