/*
 * Fills a supplied Bundle with the RTB token under "rtb", and adds the adapter initialization
 * status bundle only when that bundle has entries.
 */
package app.ads.internal;

import android.os.Bundle;

public final class AdapterStatusBundleWriter implements ResultConsumer {
    private final String rtbToken;
    private final Bundle initStatus;

    public AdapterStatusBundleWriter(String rtbToken, Bundle bundle) {
        this.rtbToken = rtbToken;
        this.initStatus = bundle;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        bundle.putString("rtb", this.rtbToken);
        // An empty status bundle is left out, so the key is absent instead of mapping to an empty
        // bundle.
        if (!this.initStatus.isEmpty()) {
            bundle.putBundle("adapter_initialization_status", this.initStatus);
        }
    }
}
