/*
 * Gathers device fingerprint values and wraps them in a ContentInfoConsumer. It takes the
 * fingerprint source from the runtime settings and refreshes it when needed. It writes fresh
 * values back into the settings, and falls back to the cached values when the source has no
 * result. Each value is added only while its skip flag is off, and the bundle passed on is null
 * when nothing was added.
 */
package app.ads.internal;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.Callable;

public final class FingerprintCallable implements Callable {
    public final FingerprintSignalSource source;

    public FingerprintCallable(FingerprintSignalSource source) {
        this.source = source;
    }

    public final Object call() {
        AppServices.prepare();
        FingerprintSource fingerprintSource = AppServices.getRuntime().getSettings().getFingerprintSource();
        Bundle bundle = null;
        // Work happens only when a source exists and at least one of the two values is not
        // skipped; otherwise the consumer gets a null bundle.
        if (fingerprintSource != null && (!AppServices.getRuntime().getSettings().skipFingerprint() || !AppServices.getRuntime().getSettings().skipVerticalHash())) {
            if (fingerprintSource.needsRefresh()) {
                fingerprintSource.refresh();
            }
            PrioritizedRequest result = fingerprintSource.getResult();
            String fingerprint;
            String previousFingerprint;
            String verticalHash;
            // Fresh values overwrite the cached ones in settings only when they are non-null, so a
            // missing value keeps the last cached one.
            if (result != null) {
                fingerprint = result.getFingerprint();
                previousFingerprint = result.getPreviousFingerprint();
                verticalHash = result.getVerticalHash();
                if (fingerprint != null) {
                    AppServices.getRuntime().getSettings().setFingerprint(fingerprint);
                }
                if (verticalHash != null) {
                    AppServices.getRuntime().getSettings().setVerticalHash(verticalHash);
                }
            } else {
                // Without a result, the cached values are used and no previous fingerprint is
                // known.
                fingerprint = AppServices.getRuntime().getSettings().getFingerprint();
                verticalHash = AppServices.getRuntime().getSettings().getVerticalHash();
                previousFingerprint = null;
            }
            Bundle bundle3 = new Bundle(1);
            if (!AppServices.getRuntime().getSettings().skipVerticalHash()) {
                // A missing or empty hash is sent as the marker no_hash rather than left out.
                if (verticalHash == null || TextUtils.isEmpty(verticalHash)) {
                    bundle3.putString("v_fp_vertical", "no_hash");
                } else {
                    bundle3.putString("v_fp_vertical", verticalHash);
                }
            }
            if (!(fingerprint == null || AppServices.getRuntime().getSettings().skipFingerprint())) {
                bundle3.putString("fingerprint", fingerprint);
                // When the fingerprint differs from the previous one, v_fp is also written. On the
                // cached path previousFingerprint is null, so equals is false and v_fp is put with
                // a null value.
                if (!fingerprint.equals(previousFingerprint)) {
                    bundle3.putString("v_fp", previousFingerprint);
                }
            }
            // An empty bundle becomes null, for example when the vertical hash is skipped and the
            // fingerprint is null.
            if (!bundle3.isEmpty()) {
                bundle = bundle3;
            }
        }
        return new ContentInfoConsumer(bundle);
    }
}
