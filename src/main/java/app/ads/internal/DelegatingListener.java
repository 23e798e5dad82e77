/*
 * Forwards each SourceInfo.Listener event to EventOwner.handleEvent with the key and tag fixed at
 * construction, so one owner can tell several listeners apart.
 */
package app.ads.internal;

public final class DelegatingListener implements SourceInfo.Listener {
    public final EventOwner owner;
    public final String key;
    public final String tag;

    public DelegatingListener(EventOwner owner, String key, String tag) {
        this.owner = owner;
        this.key = key;
        this.tag = tag;
    }

    @Override // app.ads.internal.SourceInfo.Listener
    public final void onEvent(SourceInfo sourceInfo) {
        this.owner.handleEvent(this.key, sourceInfo, this.tag);
    }
}
