/*
 * Consumer that nests the captured Bundle into the Bundle passed to write, under the key
 * installed_adapter_data, and skips this when the captured Bundle is empty.
 */
package app.ads.internal;

import android.os.Bundle;

public final class BundleWriter implements Consumer {
    private final Bundle bundle;

    BundleWriter(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void write(Object obj) {
        Bundle bundle = this.bundle;
        Bundle bundle2 = (Bundle) obj;
        if (!bundle.isEmpty()) {
            bundle2.putBundle("installed_adapter_data", this.bundle);
        }
    }
}
