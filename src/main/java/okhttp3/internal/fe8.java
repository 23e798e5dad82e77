/*
 * Function adapter that casts its input to sk8 and returns ge8.a's result for it.
 */
package okhttp3.internal;

public final class fe8
implements w99 {
    public final ge8 a;

    public fe8(ge8 target) {
        this.a = target;
    }

    @Override
    public final Object apply(Object object) {
        return this.a.a((sk8)object);
    }
}
