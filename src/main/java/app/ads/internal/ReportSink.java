/*
 * Contract for a component that takes playback events through several lifecycle calls, notifies
 * one listener and resolves string ids for payloads.
 */
package app.ads.internal;

public interface ReportSink {
    void setListener(SinkListener listener);
    void update(PlaybackEventInfo eventInfo);
    void refresh(PlaybackEventInfo eventInfo);
    void finish(PlaybackEventInfo eventInfo);
    String lookupId(Payload payload, PayloadKey key);
    void updateWithReason(PlaybackEventInfo eventInfo, int reason);
    String currentId();
}
