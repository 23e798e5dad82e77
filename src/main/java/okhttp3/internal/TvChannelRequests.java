package okhttp3.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;

import app.ads.internal.TvMode;

public class TvChannelRequests {
    /**
     * Uses request code 0. If no activity handles the intent, the exception is swallowed and the
     * call does nothing.
     */
    public static void requestBrowsable(Activity activity, long channelId) {
        Intent intent = new Intent("android.media.tv.action.REQUEST_CHANNEL_BROWSABLE");
        intent.putExtra("android.media.tv.extra.CHANNEL_ID", channelId);
        try {
            activity.startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public static void hideUnbrowsableOnce(Activity activity) {
        // Runs at most once. The flag is set only after TvChannelQueries.hideUnbrowsableChannels returns, so an exception there leaves
        // it unset for a later retry.
        if (Build.VERSION.SDK_INT < 26 || !TvMode.isTv(activity) || TvChannelsPermissionPrefs.get(activity)) {
            return;
        }
        TvChannelQueries.hideUnbrowsableChannels(activity);
        TvChannelsPermissionPrefs.set(activity, true);
    }
}
