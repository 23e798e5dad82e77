package ua.valnono;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pellato.hdrezka.views.RezkaMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.internal.RezkaDomainPrefs;

/** The mirror check before the Rezka home, against the stand-in mirrors (hdrzk.org and flypink.org are down there). */
@RunWith(RobolectricTestRunner.class)
public class RezkaUpdaterTest {

    static Intent next(RezkaUpdater screen) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 200 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(screen).getNextStartedActivity();
            Thread.sleep(25);
        }
        return started;
    }

    @Test
    public void savedMirrorOpensTheHome() throws Exception {
        RezkaUpdater screen = Robolectric.buildActivity(RezkaUpdater.class).setup().get();
        assertEquals(RezkaMain.class.getName(), next(screen).getComponent().getClassName());
        assertEquals("https://rezka.ag", RezkaDomainPrefs.get(screen));
    }

    /** The saved mirror is down: hdrzk.org and flypink.org fail, rzk.link's redirect gives the mirror that is kept. */
    @Test
    public void downMirrorWalksTheChain() throws Exception {
        RezkaDomainPrefs.set(RuntimeEnvironment.getApplication(), "https://hdrzk.org");
        RezkaUpdater screen = Robolectric.buildActivity(RezkaUpdater.class).setup().get();
        assertEquals(RezkaMain.class.getName(), next(screen).getComponent().getClassName());
        assertEquals("https://rezka.fi", RezkaDomainPrefs.get(screen));
    }
}
