/*
 * Listener that holds its lf7 only weakly, so it does not keep it alive. Each event calls u on
 * lf7.C of that observer, or does nothing once the observer has been collected.
 */
package okhttp3.internal;

import java.lang.ref.WeakReference;
import java.util.Map;

final class kf7 implements bv5 {
    private final WeakReference a;

    kf7(lf7 observer, jf7 ignored) {
        this.a = new WeakReference(observer);
    }

    @Override
    public final void a(Object obj, Map map) {
        lf7 observer = (lf7) this.a.get();
        if (observer == null) {
            return;
        }
        lf7.C(observer).u();
    }
}
