package ua.valnono;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.internal.FxV2DPrefs;
import ru.dalsanix.khd.apq.R;

/** The Filmix mirror check against the stand-in mirror list (stubs/web: filmix.ac is down there). */
@RunWith(RobolectricTestRunner.class)
public class FxDiagnosisTest {

    /** A mirror that can't be reached is reported; finding one checks the list and keeps the first mirror that answers. */
    @Test
    public void findsWorkingMirror() throws Exception {
        FxV2DPrefs.set(RuntimeEnvironment.getApplication(), "https://filmix.ac");
        FxDiagnosis screen = Robolectric.buildActivity(FxDiagnosis.class).setup().get();
        TextView status = screen.findViewById(R.id.fx_diagnostic_status);
        RezkaDiagnosisTest.waitFor(status, "не работает");
        assertEquals("Статус: не работает", status.getText().toString());

        screen.findViewById(R.id.fx_diagnostic_update).performClick();
        RezkaDiagnosisTest.waitFor(status, "Статус: работает");
        assertEquals("https://filmix.fm", ((TextView) screen.findViewById(R.id.fx_diagnostic_domain)).getText().toString());
        assertEquals("https://filmix.fm", FxV2DPrefs.get(screen));
        assertEquals("Статус: работает", status.getText().toString());
    }
}
