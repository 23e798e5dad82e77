package app.ads.internal;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Cast players: installed() lists the names of the cast apps installed on the device, in a fixed order;
 * isSavedPlayerInstalled() is true when the cast player saved in PlayerAppPrefs is one of them, so no chooser is needed.
 */
public class CastPlayers {
    private static final String[] NAMES = {"Web Video Cast", "LocalCast", "BubbleUPnP"};
    private static final String[] PACKAGES = {"com.instantbits.cast.webvideo", "de.stefanpledl.localcast", "com.bubblesoft.android.bubbleupnp"};

    public static List<String> installed(Context context) {
        List<String> castApps = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        for (int i = 0; i < PACKAGES.length; i++) {
            try {
                // A package that is not installed throws and is skipped.
                if (packageManager.getPackageInfo(PACKAGES[i], 0) != null) {
                    castApps.add(NAMES[i]);
                }
            } catch (Exception ignored) { }
        }
        return castApps;
    }

    public static boolean isSavedPlayerInstalled(Context context) {
        return installed(context).contains(PlayerAppPrefs.get(context));
    }
}
