package app.ads.internal;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Whether the app runs on a TV (television UI mode): the profile screen then hides its action
 * bar, keeps its own text styles and loads full-size posters.
 */
public class TvMode {
    public static boolean isTv(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
