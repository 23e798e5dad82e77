/*
 * Callback that casts its data to r9 and passes it, together with the callback object, to the
 * static pq.O method.
 */
package app.ads.internal;

public final class ResultCallback13 implements com.yandex.mobile.ads.impl.fc0.b {

    public ResultCallback13() {
    }

    @Override
    public final void a(Object data, com.yandex.mobile.ads.impl.fz callback) {
        com.yandex.mobile.ads.impl.pq.O((com.yandex.mobile.ads.impl.r9) data, callback);
    }
}
