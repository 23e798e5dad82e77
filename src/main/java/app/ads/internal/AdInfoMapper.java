/*
 * Builds a zzbve from the fields of the one zzbwa held since construction. The value passed to
 * apply is ignored, so each call yields a new object built from the same source.
 */
package app.ads.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.android.gms.internal.ads.zzbve;
import com.google.android.gms.internal.ads.zzbwa;

import java.util.List;

/**
 * Creates a {@link zzbve} for the given {@link zzbwa}.
 */
public final class AdInfoMapper implements Function {

    public final zzbwa info;

    public AdInfoMapper(zzbwa info) {
        this.info = info;
    }

    @Override
    public final Object apply(Object input) {
        zzbwa info = this.info;
        // The string stored under "ms" in info.d goes through StringValues.normalize before it
        // becomes the module version argument.
        String moduleVersion = StringValues.normalize(info.d.getString("ms"));
        String sdkVersion = info.k;
        List adapterClasses = info.h;
        boolean isSimulator = info.n;
        boolean isLatchkeyEnabled = info.o;
        ApplicationInfo applicationInfo = info.f;
        String packageName = info.g;
        PackageInfo packageInfo = info.i;
        // Always -1, because no field of info feeds this argument.
        int frameworkApiLevel = -1;

        return new zzbve(applicationInfo, packageName, packageInfo, moduleVersion, frameworkApiLevel, sdkVersion,
                adapterClasses, isSimulator, isLatchkeyEnabled);
    }
}
