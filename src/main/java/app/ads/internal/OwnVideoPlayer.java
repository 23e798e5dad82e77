package app.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pellato.global.frameworks.App;

/**
 * Whether the app itself has a video player (an activity of its own package that opens video
 * streams), so settings can offer "Встроенный плеер".
 */
public class OwnVideoPlayer {
    public static boolean exists() {
        try {
            Context context = App.getAppContext();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("https://localhost/video.mp4"), "video/*");
            intent.setPackage(context.getPackageName());
            return intent.resolveActivity(context.getPackageManager()) != null;
        } catch (Exception e) {
            return false;
        }
    }
}
