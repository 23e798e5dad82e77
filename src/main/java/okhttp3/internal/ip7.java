/*
 * Supplier whose z builds a new np7 with fixed arguments on each call; a delegates to hp7.
 */
package okhttp3.internal;

public final class ip7 implements n2a {
    public static ip7 a() {
        return hp7.a();
    }

    @Override
    public final Object z() {
        return new np7(15, 16, 1005);
    }
}
