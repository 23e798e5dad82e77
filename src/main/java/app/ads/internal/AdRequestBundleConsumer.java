/*
 * Adds optional keys to the ad request Bundle passed to accept. The keys are an app-open version
 * marker gated on a numeric threshold flag, an app-switched boolean gated on another flag, and an
 * orientation code. The three inputs are fixed at construction, and each key is written
 * independently, so any subset of the keys may appear.
 */
package app.ads.internal;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.zzcbt;

public final class AdRequestBundleConsumer implements Consumer {
    private final zzw orientationInfo;
    private final zzcbt versionInfo;
    private final boolean appSwitched;

    public AdRequestBundleConsumer(zzw orientationInfo, zzcbt versionInfo, boolean z) {
        this.orientationInfo = orientationInfo;
        this.versionInfo = versionInfo;
        this.appSwitched = z;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        // The test is inclusive, so a version equal to the threshold also gets the marker.
        if (this.versionInfo.f >= ((Integer) FlagProvider.instance().read(AdFlags.appOpenVersionThreshold)).intValue()) {
            bundle.putString("app_open_version", "2");
        }
        if (((Boolean) FlagProvider.instance().read(AdFlags.appSwitchedEnabled)).booleanValue()) {
            bundle.putBoolean("app_switched", this.appSwitched);
        }
        zzw info = this.orientationInfo;
        // A null orientation info adds no "avo" key, and orientation values other than 1 or 2 add
        // none either.
        if (info != null) {
            int orientation = info.d;
            if (orientation == 1) {
                bundle.putString("avo", "p");
            } else if (orientation == 2) {
                bundle.putString("avo", "l");
            }
        }
    }

}
