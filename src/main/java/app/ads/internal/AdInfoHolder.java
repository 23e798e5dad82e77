/*
 * Wraps a zzbvi instance and gives package code read access to two of its string fields, i and j.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbvi;

public final class AdInfoHolder {
    private final zzbvi info;

    public AdInfoHolder(zzbvi info) {
        this.info = info;
    }

    final String getFirstValue() {
        return info.i;
    }

    final String getSecondValue() {
        return info.j;
    }
}
