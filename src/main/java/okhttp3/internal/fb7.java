/*
 * An n2a whose z() builds a new db7 on each call, while a() delegates to eb7.
 */
package okhttp3.internal;

public final class fb7 implements n2a {
    public static fb7 a() {
        return eb7.a();
    }

    @Override
    public final Object z() {
        return new db7();
    }
}
