package net.pellato.Views.Settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.internal.GlobalFxDomain3Prefs;
import app.ads.internal.KinopubDomainPrefs;
import app.ads.internal.RezkaDomainPrefs;
import ru.dalsanix.khd.apq.R;

/** The domain settings against the stand-in mirror lists and probes (stubs/web). */
@RunWith(RobolectricTestRunner.class)
public class Settings4Test {

    static void waitFor(View view, String text) throws InterruptedException {
        for (int i = 0; i < 200 && !(view instanceof TextView ? ((TextView) view).getText().toString().equals(text) : view.getVisibility() == View.VISIBLE); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** The mirror lists show both probe buttons; the health probe keeps the first Filmix mirror whose status is ok, the stats probe the first Rezka mirror that answers it. */
    @Test
    public void probesKeepTheMirrorsThatAnswer() throws Exception {
        settings_4 screen = Robolectric.buildActivity(settings_4.class).setup().get();
        View filmixProbe = screen.findViewById(R.id.fx_btn);
        waitFor(filmixProbe, null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rezka_btn).getVisibility());

        filmixProbe.performClick();
        waitFor(screen.findViewById(R.id.filmix_domain), "https://filmix.fm");
        assertEquals("https://filmix.fm", GlobalFxDomain3Prefs.get(screen));

        screen.findViewById(R.id.rezka_btn).performClick();
        waitFor(screen.findViewById(R.id.rezka_domain), "https://rezka.fi");
        assertEquals("https://rezka.fi", RezkaDomainPrefs.get(screen));
    }

    /** Up keeps the stored Filmix domain that the field shows as the placeholder. */
    @Test
    public void upKeepsTheFilmixDomainBehindThePlaceholder() throws Exception {
        GlobalFxDomain3Prefs.set(RuntimeEnvironment.getApplication(), "https://torrent.cdnsqu.com");
        settings_4 screen = Robolectric.buildActivity(settings_4.class).setup().get();
        screen.onSupportNavigateUp();
        assertEquals("https://torrent.cdnsqu.com", GlobalFxDomain3Prefs.get(screen));
    }

    /** Updating all domains takes each domain the config answers. */
    @Test
    public void updatesAllDomains() throws Exception {
        settings_4 screen = Robolectric.buildActivity(settings_4.class).setup().get();
        screen.update_all_domains(null);
        waitFor(screen.findViewById(R.id.kinopub_domain), "https://kinopub.standin.example");
        assertEquals("https://kinopub.standin.example", KinopubDomainPrefs.get(screen));
        assertEquals("https://filmix.fm", GlobalFxDomain3Prefs.get(screen));
    }
}
