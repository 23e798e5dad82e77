/*
 * Full-screen activity that requests one Yandex native ad sized to the display and hands the
 * result to AdLoadListener, which builds the screen and the close countdown. The static adClosable
 * and secondsLeft are shared with AdLoadListener. onCreate resets them to closable, rendering
 * blocks closing, and the timer's finish unblocks it.
 */
package ua.valnono;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.global.frameworks.App;
import com.pellato.global.frameworks.tmdb;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;

import java.util.HashMap;

import app.ads.internal.DebugLog;

public class CyberAd extends AppCompatActivity {
    static long secondsLeft;
    static boolean adClosable;
    CountDownTimer closeTimer;

    /**
     * The application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is needed. Any
     * failure is only logged.
     */
    public static void launchAd() {
        try {
            Intent intent = new Intent(App.getAppContext(), CyberAd.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getAppContext().startActivity(intent);
        } catch (Exception e) {
            DebugLog.d("ERROR", e.getMessage() + " / ");
        }
    }

    void loadNativeAd() {
        // Get screen size
        WindowManager windowmanager = ((WindowManager) getSystemService(WINDOW_SERVICE));
        Display d = windowmanager.getDefaultDisplay();
        Point p = new Point();
        d.getSize(p);
        final int width = p.x;
        final int height = p.y;

        final NativeAdLoader nativeAdLoader = new NativeAdLoader(this);

        nativeAdLoader.setNativeAdLoadListener(new AdLoadListener(this, width, height));
        // Double-brace initialisation creates an anonymous HashMap subclass whose initialiser
        // fills in the preferred size, for example "1920" and "1080" for a 1080 by 1920 display.
        final HashMap<String, String> localParameters = new HashMap<String, String>() {{
            put("preferable-height", String.valueOf(height));
            put("preferable-width", String.valueOf(width));
        }};
        nativeAdLoader.loadAd(new NativeAdRequestConfiguration.Builder(
                        tmdb.TMDbNtv4())
                .setParameters(localParameters)
                .build());
    }

    @Override
    public void onBackPressed() {
        // While the countdown runs, back shows the remaining seconds as a toast instead of closing
        // the screen.
        if (adClosable) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, String.format("Закрыть через %d сек.", secondsLeft), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Closing is allowed until an ad is rendered, so back works while loading. AdLoadListener
        // turns it off when it builds the screen.
        adClosable = true;
        secondsLeft = 0;

        loadNativeAd();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep writing to the removed button and the
        // static fields.
        if (closeTimer != null)
            closeTimer.cancel();
        super.onDestroy();
    }

}
