/*
 * Singleton callback that casts each value it receives to ya7 and calls its k method.
 */
package okhttp3.internal;

public final class va7 implements h97 {
    public static final va7 a = new va7();

    private va7() {
    }

    @Override
    public final void a(Object value) {
        ((ya7) value).k();
    }
}
