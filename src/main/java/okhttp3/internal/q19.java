/*
 * Stateless singleton function that casts its argument to av8 and returns r19.access$1300 of it.
 */
package okhttp3.internal;

public final class q19 implements w99 {

    public static final q19 a = new q19();

    private q19() {
    }

    @Override
    public final Object apply(Object holder) {
        return r19.access$1300((av8) holder);
    }

}
