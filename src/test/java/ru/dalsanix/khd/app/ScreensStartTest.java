package ru.dalsanix.khd.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensStartTest {

    /**
     * Every activity of the manifest starts, as the README's start command starts it, with the
     * extras that the screens read ("u"/"url" link, "t" title, "id", "kp"), pointing at no reachable host.
     */
    @Test
    public void everyManifestActivityStarts() throws Exception {
        // a device's shared storage, as the start gives it
        ShadowEnvironment.addExternalDir("emulated/0");
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        // settings_1's theme list restarts the app through the launcher and ends the process (System.exit)
        SplashScreenTest.trapExit(true);
        for (ActivityInfo info : activities) {
            try {
                Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(RuntimeEnvironment.getApplication(), info.name)
                        .putExtra("u", "https://site.invalid/1").putExtra("url", "https://site.invalid/1")
                        .putExtra("t", "Title").putExtra("id", "1").putExtra("kp", "1");
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup();
                shadowOf(Looper.getMainLooper()).idle();
            } catch (SecurityException exit) {
                // the app ended its process on purpose
            } catch (Throwable e) {
                failed.add(info.name + ": " + e);
            }
        }
        SplashScreenTest.trapExit(false);
        assertEquals(new ArrayList<String>(), failed);
    }
}
