/*
 * Callback that, when invoked, passes the stored target, flag and count, together with its
 * argument, to pq.b0.
 */
package okhttp3.internal;

public final class rl4 implements com.yandex.mobile.ads.impl.fc0.a {

    public final com.yandex.mobile.ads.impl.r9.a target;
    public final boolean enabled;
    public final int count;

    public rl4(com.yandex.mobile.ads.impl.r9.a target, boolean enabled, int count) {
        this.target = target;
        this.enabled = enabled;
        this.count = count;
    }

    @Override
    public final void invoke(Object data) {
        // The argument must be an r9, or the cast throws ClassCastException.
        com.yandex.mobile.ads.impl.pq.b0(target, enabled, count, (com.yandex.mobile.ads.impl.r9) data);
    }
}
