package app.ads.internal;

import android.content.Context;
import android.content.Intent;

import ru.veldetra.lib.torrents.gui.Search;

/**
 * Moonwalk plugin and torrent finder: isInstalled() tells whether the Moonwalk plugin app
 * (ru.veldetra.lib.mw) is installed, open() opens it on a Moonwalk id with the title, searchTorrents() opens the
 * torrent search for a title, "S" for series or "M" for movies.
 */
public class MoonwalkPlugin {
    private static final String PLUGIN_PACKAGE = "ru.veldetra.lib.mw";

    public static boolean isInstalled(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(PLUGIN_PACKAGE, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static void open(Context context, String moonwalkId, String title) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(PLUGIN_PACKAGE);
        if (intent == null) {
            return;
        }
        intent.putExtra("id", moonwalkId);
        intent.putExtra("t", title);
        context.startActivity(intent);
    }

    public static void searchTorrents(Context context, String title, String type) {
        Intent intent = new Intent(context, Search.class);
        intent.putExtra("q", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
