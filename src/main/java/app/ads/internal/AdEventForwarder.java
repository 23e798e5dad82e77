/*
 * Callback that keeps two values captured at construction and, on each invoke, passes them to pq.H
 * together with the incoming value cast to r9. A value of another type raises ClassCastException.
 */
package app.ads.internal;

public final class AdEventForwarder implements com.yandex.mobile.ads.impl.fc0.a {
    public final com.yandex.mobile.ads.impl.r9.a adData;
    public final com.yandex.mobile.ads.impl.uf0 requestParams;

    public AdEventForwarder(com.yandex.mobile.ads.impl.r9.a adData, com.yandex.mobile.ads.impl.uf0 requestParams) {
        super();
        this.adData = adData;
        this.requestParams = requestParams;
    }

    @Override
    public final void invoke(Object value) {
        com.yandex.mobile.ads.impl.pq.H(this.adData, this.requestParams, (com.yandex.mobile.ads.impl.r9) value);
    }
}
