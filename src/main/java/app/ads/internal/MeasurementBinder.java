/*
 * Fulfils the native ad interface by routing each call to one of two collaborators. Event calls
 * such as logging, recording and release go to eventSink. Content and media calls such as title,
 * body, advertiser, items, images and extras go to sessionSource. Only appId is answered from this
 * object's own state, and no call caches a result, so each getter reflects the source's current
 * value.
 */
package app.ads.internal;

import android.os.Bundle;

import java.util.List;

public final class MeasurementBinder extends NativeContentAdStub {

    private final String appId;
    private final AdEventSink eventSink;
    private final AdSessionSource sessionSource;

    public MeasurementBinder(String appId, AdEventSink eventSink,
                             AdSessionSource sessionSource) {
        this.appId = appId;
        this.eventSink = eventSink;
        this.sessionSource = sessionSource;
    }

    @Override
    public final MediaControllerInterface getMediaController() {
        return sessionSource.getMediaController();
    }

    @Override
    public final void logEvent(Bundle bundle) {
        eventSink.logEvent(bundle);
    }

    @Override
    public final void recordEvent(Bundle bundle) {
        // recordEvent returns nothing, while tryRecordEvent reports the sink's boolean result;
        // both pass the same bundle straight through.
        eventSink.recordEvent(bundle);
    }

    @Override
    public final ItemListService getItemListService() {
        return sessionSource.getItemListService();
    }

    @Override
    public final AdImageSource getImageSource() {
        return sessionSource.getImageSource();
    }

    @Override
    public final void release() {
        eventSink.release();
    }

    @Override
    public final boolean tryRecordEvent(Bundle bundle) {
        return eventSink.tryRecordEvent(bundle);
    }

    @Override
    public final Bundle getExtras() {
        return sessionSource.getExtras();
    }

    @Override
    public final ObjectWrapper getWrapper() {
        return sessionSource.getWrapper();
    }

    @Override
    public final ObjectWrapper getWrappedSink() {
        // Wraps the sink object itself rather than a value obtained from it, unlike getWrapper,
        // which returns the session source's own wrapper.
        return ObjectWrappers.wrap(eventSink);
    }

    @Override
    public final String getTitle() {
        return this.sessionSource.getTitle();
    }

    @Override
    public final String getBody() {
        return this.sessionSource.getBody();
    }

    @Override
    public final String getAppId() {
        return this.appId;
    }

    @Override
    public final String getAdvertiser() {
        return this.sessionSource.getAdvertiser();
    }

    @Override
    public final String getCallToAction() {
        return this.sessionSource.getCallToAction();
    }

    @Override
    public final List getItems() {
        return this.sessionSource.getItems();
    }
}
