package ua.valnono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.pellato.global.frameworks.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.internal.RezkaDomainPrefs;
import ru.dalsanix.khd.apq.R;

/** The Rezka mirror check against the stand-in mirrors (stubs/web: hdrzk.org and flypink.org are down there). */
@RunWith(RobolectricTestRunner.class)
public class RezkaDiagnosisTest {

    static void waitFor(TextView view, String text) throws InterruptedException {
        for (int i = 0; i < 200 && !view.getText().toString().contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** App starts from the manifest; the saved mirror answers, so the screen says it works. */
    @Test
    public void savedMirrorWorks() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        RezkaDiagnosis screen = Robolectric.buildActivity(RezkaDiagnosis.class).setup().get();

        assertEquals("Rezka Diagnostic", screen.getSupportActionBar().getTitle().toString());
        assertEquals("https://rezka.ag", ((TextView) screen.findViewById(R.id.rezka_diagnostic_domain)).getText().toString());
        TextView status = screen.findViewById(R.id.rezka_diagnostic_status);
        waitFor(status, "работает");
        assertEquals("Статус: работает", status.getText().toString());
    }

    /** A mirror that can't be reached is reported; finding a domain walks the chain past the two down mirrors to rzk.link's redirect. */
    @Test
    public void findsWorkingMirrorThroughTheChain() throws Exception {
        RezkaDomainPrefs.set(RuntimeEnvironment.getApplication(), "https://mirror.invalid");
        RezkaDiagnosis screen = Robolectric.buildActivity(RezkaDiagnosis.class).setup().get();
        TextView status = screen.findViewById(R.id.rezka_diagnostic_status);
        waitFor(status, "не работает");
        assertEquals("Статус: не работает", status.getText().toString());

        screen.findViewById(R.id.rezka_diagnostic_update).performClick();
        TextView domain = screen.findViewById(R.id.rezka_diagnostic_domain);
        waitFor(domain, "rezka.fi");
        waitFor(status, "Статус: работает");
        assertEquals("https://rezka.fi", domain.getText().toString());
        assertEquals("https://rezka.fi", RezkaDomainPrefs.get(screen));
        assertEquals("Статус: работает", status.getText().toString());
    }

    /** An address typed without its scheme can't be asked: the status says it does not work rather than keeping the last answer. */
    @Test
    public void addressWithoutSchemeIsReportedDown() throws Exception {
        RezkaDiagnosis screen = Robolectric.buildActivity(RezkaDiagnosis.class).setup().get();
        TextView status = screen.findViewById(R.id.rezka_diagnostic_status);
        waitFor(status, "работает");
        ((TextView) screen.findViewById(R.id.rezka_diagnostic_domain)).setText("rezka.ag");
        assertEquals("Статус: не работает", status.getText().toString());
    }
}
