/*
 * Passes each ad click to the wrapped listener set by notifying it with the shared AdClickedAction
 * instance.
 */
package app.ads.internal;

import java.util.Set;

public final class AdClickSetListener extends ListenerSet implements AdClickListener {
    public AdClickSetListener(Set set) {
        super(set);
    }

    @Override
    public final void onAdClicked() {
        notifyListeners(AdClickedAction.INSTANCE);
    }
}
