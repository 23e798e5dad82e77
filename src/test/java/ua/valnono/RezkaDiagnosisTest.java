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

import app.ads.internal.ah3;
import ru.dalsanix.khd.apq.R;

@RunWith(RobolectricTestRunner.class)
public class RezkaDiagnosisTest {

    /** App starts from the manifest; the diagnosis screen shows the saved mirror and, when it can't be reached, says so. */
    @Test
    public void showsSavedMirrorAndItsStatus() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        ah3.b(RuntimeEnvironment.getApplication(), "https://mirror.invalid");

        RezkaDiagnosis screen = Robolectric.buildActivity(RezkaDiagnosis.class).setup().get();

        assertEquals("Rezka Diagnostic", screen.getSupportActionBar().getTitle().toString());
        assertEquals("https://mirror.invalid", ((TextView) screen.findViewById(R.id.rezka_diagnostic_domain)).getText().toString());
        TextView status = screen.findViewById(R.id.rezka_diagnostic_status);
        for (int i = 0; i < 100 && !status.getText().toString().contains("не работает"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("Статус: не работает", status.getText().toString());
    }
}
