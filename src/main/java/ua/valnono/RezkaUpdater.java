package ua.valnono;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.hdrezka.views.RezkaMain;

import app.ads.internal.ah3;
import app.ads.internal.ij3;
import app.ads.internal.l72;
import app.ads.internal.u04;
import okhttp3.k;
import okhttp3.m;
import okhttp3.n;

import ru.dalsanix.khd.apq.R;

public class RezkaUpdater extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        startActivity(new Intent(RezkaUpdater.this, RezkaMain.class));
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (ij3.a(RezkaUpdater.this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (ij3.a(RezkaUpdater.this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (ij3.a(RezkaUpdater.this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rezka_updater);
        K().l();

        // Keep the saved mirror if it answers, otherwise probe the known mirror sources in turn.
        try {
            n resp = l72.f().s(new m.a()
                    .h(ah3.a(RezkaUpdater.this))
                    .d(RezkaDiagnosis.buildHeaders())
                    .b()).B();

            if (resp.c() == 200) {
                openMainAndFinish();
                return;
            }
        } catch (Exception ignored) {
        }

        checkHdrzkMirror();
    }

    private void checkHdrzkMirror() {
        String url = "http://hdrzk.org";
        l72.f().s(new m.a()
                .h(url)
                .d(RezkaDiagnosis.buildHeadersFor(url))
                .b()).m(new MirrorHdrzkCallback(RezkaUpdater.this));
    }

    final void checkFlypinkMirror() {
        String url = "https://flypink.org";
        l72.f().s(new m.a()
                .h(url)
                .d(RezkaDiagnosis.buildHeadersFor(url))
                .b()).m(new FlypinkCallback(RezkaUpdater.this));
    }

    final void checkRzkLink() {
        // Redirects are not followed so that the Location header can be read.
        k httpClient = new k.b()
                .d(false)
                .e(false)
                .a();
        httpClient.s(new m.a()
                .h("https://rzk.link")
                .a("User-Agent", u04.e())
                .b()).m(new RedirectCallback(RezkaUpdater.this));
    }

    final void checkRawMirrorList() {
        l72.f().s(new m.a()
                .h("https://raw.githubusercontent.com/example-user/hdrezka-fetcher/main/mirror.txt")
                .b()).m(new RawMirrorCallback(RezkaUpdater.this));
    }

    final void checkEncodedMirror() {
        l72.f().s(new m.a()
                .h("https://vsr01.zonasearch.com/static/ext0.txt")
                .a("User-Agent", u04.e())
                .b()).m(new EncodedMirrorCallback(RezkaUpdater.this));
    }

    final void openMainAndFinish() {
        startActivity(new Intent(RezkaUpdater.this, RezkaMain.class));
        finish();
    }




    public void onclose(View view) {
        startActivity(new Intent(RezkaUpdater.this, RezkaMain.class));
    }
}
