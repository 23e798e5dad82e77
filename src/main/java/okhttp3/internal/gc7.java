/*
 * Singleton callback that casts each value to rv5 and calls A().
 */
package okhttp3.internal;

public final class gc7 implements h97 {
    public static final gc7 a = new gc7();

    private gc7() {}

    @Override
    public final void a(Object value) {
        ((rv5) value).A();
    }
}
