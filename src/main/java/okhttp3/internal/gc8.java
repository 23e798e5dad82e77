/*
 * Singleton callback that casts each value to mk6 and calls k().
 */
package okhttp3.internal;

public final class gc8 implements jr8 {
    public static final gc8 a = new gc8();

    private gc8() {}

    @Override
    public final void a(Object value) {
        ((mk6) value).k();
    }
}
