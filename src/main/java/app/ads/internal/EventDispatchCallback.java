/*
 * Callback that captures a source event, an id and two long values at construction. On invoke it
 * passes them, along with the incoming event cast to r9, to pq.M.
 */
package app.ads.internal;

public final class EventDispatchCallback implements com.yandex.mobile.ads.impl.fc0.a {
    public final com.yandex.mobile.ads.impl.r9.a sourceEvent;
    public final String adId;
    public final long startTime;
    public final long endTime;

    /**
     * The parameters named placementId and size are stored in adId and startTime.
     */
    public EventDispatchCallback(com.yandex.mobile.ads.impl.r9.a source, String placementId, long size, long endTime) {
        this.sourceEvent = source;
        this.adId = placementId;
        this.startTime = size;
        this.endTime = endTime;
    }

    @Override
    public final void invoke(Object event) {
        com.yandex.mobile.ads.impl.pq.M(this.sourceEvent, this.adId, this.startTime, this.endTime, (com.yandex.mobile.ads.impl.r9)event);
    }
}
