/*
 * Forwards each accepted object to target.handle after casting it to ir6.
 */
package okhttp3.internal;

public final class m7a implements ii8 {
    public final e9a target;

    public m7a(e9a target) {
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        this.target.handle((ir6) o);
    }
}
