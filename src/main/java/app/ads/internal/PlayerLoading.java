package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

/**
 * Loading indicator and the common error toasts of the player screens. show(context, true) lays a
 * spinner over the activity's content and blocks touches until show(context, false) removes it;
 * PlayerLoading.Errors holds the error toasts.
 */
public class PlayerLoading {
    private static final String TAG = "player_loading";

    public static void show(Context context, boolean show) {
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        View overlay = content.findViewWithTag(TAG);
        if (show) {
            if (overlay != null) {
                return;
            }
            FrameLayout frame = new FrameLayout(activity);
            frame.setTag(TAG);
            frame.setClickable(true);
            frame.setBackgroundColor(0x66000000);
            ProgressBar progressBar = new ProgressBar(activity);
            progressBar.setIndeterminate(true);
            frame.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            content.addView(frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (overlay != null) {
            content.removeView(overlay);
        }
    }

    public static class Errors {
        /** The playlist could not be loaded, was empty or could not be read. */
        public static void playlist(Context context) {
            Toast.makeText(context, "Не удалось загрузить плейлист", Toast.LENGTH_SHORT).show();
        }

        /** The data came but could not be read. */
        public static void data(Context context) {
            Toast.makeText(context, "Ошибка загрузки данных", Toast.LENGTH_SHORT).show();
        }

        /** The server could not be reached or gave nothing usable. */
        public static void connection(Context context) {
            Toast.makeText(context, "Ошибка соединения с сервером", Toast.LENGTH_SHORT).show();
        }
    }
}
