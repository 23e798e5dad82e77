/*
 * Writes the battery level and charging flag into a Bundle under a nested device, then battery,
 * structure, reusing or creating each level.
 */
package app.ads.internal;

import android.os.Bundle;

public final class BatteryInfoFiller implements Consumer {
    public final double batteryLevel;
    public final boolean charging;

    public BatteryInfoFiller(double d, boolean z) {
        this.batteryLevel = d;
        this.charging = z;
    }

    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        // Each level is put back into its parent after lookup, so the values always end up at
        // device.battery.is_charging and device.battery.battery_level.
        Bundle orCreateBundle = BundleUtils2.getOrCreateBundle(bundle, "device");
        bundle.putBundle("device", orCreateBundle);
        Bundle orCreateBundle2 = BundleUtils2.getOrCreateBundle(orCreateBundle, "battery");
        orCreateBundle.putBundle("battery", orCreateBundle2);
        orCreateBundle2.putBoolean("is_charging", this.charging);
        orCreateBundle2.putDouble("battery_level", this.batteryLevel);
    }
}
