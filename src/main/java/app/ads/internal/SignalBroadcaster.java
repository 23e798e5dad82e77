/*
 * Turns each feedback callback into an event, a PayloadEvent for a batch or a MetadataEvent for
 * metadata, and hands it to notifyListeners over the set given to the base.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbwa;

import java.util.Set;

public final class SignalBroadcaster extends ListenerSetBase implements FeedbackListener {
    public SignalBroadcaster(Set set) {
        super(set);
    }

    @Override // app.ads.internal.FeedbackListener
    public final void notifyPayload(RequestBatch batch) {
        notifyListeners(new PayloadEvent(batch));
    }

    @Override // app.ads.internal.FeedbackListener
    public final void notifyMetadata(zzbwa metadataElement) {
        notifyListeners(new MetadataEvent(metadataElement));
    }
}
