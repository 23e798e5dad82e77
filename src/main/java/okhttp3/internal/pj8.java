/*
 * Singleton function that casts its argument to Exception, logs it through bd6.e with an empty
 * text, and returns a new sj8 holding null.
 */
package okhttp3.internal;

public final class pj8 implements w99 {
    public static final pj8 a = new pj8();

    private pj8() {
    }

    @Override
    public final Object apply(Object error) {
        bd6.e("", (Exception) error);
        return new sj8(null);
    }
}
