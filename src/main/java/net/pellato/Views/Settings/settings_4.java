/*
 * Activity for editing per-service domain settings: onCreate fills five text fields from their
 * preference stores, back and up navigation write them back, and two remote lookups can change
 * them. loadDomainList fetches a config whose arrays "2" and "3" hold rezka and filmix mirror
 * candidates. A tagged button then starts a probe chain: probeRezkaMirrors or probeFilmixMirrors
 * sends one request, and its callback calls the same method with the next index until a mirror
 * answers as expected or a default domain is set. update_all_domains instead downloads ready
 * domains and applies each key present.
 */
package net.pellato.Views.Settings;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.pellato.global.frameworks.App;

import java.io.IOException;

import mobi.zona.utils.CppUtil;

import okhttp3.Request;
import okhttp3.Response;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.KinopubDomainPrefs;
import app.ads.internal.RezkaDomainPrefs;
import app.ads.internal.RutrackerDomainPrefs;
import app.ads.internal.ZonaDomainPrefs;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import app.ads.internal.GlobalFxDomain3Prefs;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

public class settings_4 extends AppCompatActivity {
    /**
     * Set on the UI thread by ConfigCallback. It stays null until that response arrives, and until
     * then probeMirrorsFor fails silently.
     */
    JSONObject serviceConfig;
    TextInputEditText zonaDomainInput;
    TextInputEditText filmixDomainInput;
    TextInputEditText kinopubDomainInput;
    TextInputEditText rezkaDomainInput;
    TextInputEditText rutrackerDomainInput;

    /**
     * Probes mirrors[idx], and through HealthCheckCallback each later entry in turn; the recursion
     * here only covers entries skipped without a request. Example: with two entries where only the
     * second starts with "http", a call at 0 closes its dialog and recurses to 1, which enqueues a
     * request for entry 1 plus "/healthz.html".
     */
    final void probeFilmixMirrors(int idx, JSONArray mirrors) {
        // A new dialog is built on every step, sized to mirrors.length() with idx as its progress,
        // so the bar advances as the chain moves on.
        MaterialDialog d = new MaterialDialog.Builder(this).progress(false, mirrors.length(), true).title("searching ...").build();
        try {
            if (idx < mirrors.length()) {
                if (!d.isShowing()) {
                    d.setProgress(idx);
                    d.show();
                }
                // Entries not starting with "http" are skipped without sending any request.
                if (mirrors.getString(idx).startsWith("http")) {
                    Request.Builder builder = new Request.Builder();
                    l72.f().newCall(builder.url(mirrors.getString(idx) + "/healthz.html").build()).enqueue(new HealthCheckCallback(this, d, idx, mirrors));
                    return;
                } else {
                    if (d.isShowing()) {
                        d.cancel();
                    }
                    probeFilmixMirrors(idx + 1, mirrors);
                    return;
                }
            }
            // Reached when idx >= mirrors.length(), which includes an empty array at 0. The
            // fallback domain is both stored and shown.
            if (d.isShowing()) {
                d.cancel();
            }
            Toast.makeText(this, "робочий домен не найден, устанавливаю ПРО домен или установите свой приватный", Toast.LENGTH_LONG).show();
            GlobalFxDomain3Prefs.set(App.getAppContext(), "https://filmix.tech");
            this.filmixDomainInput.setText("https://filmix.tech");
        } catch (Exception e) {
            if (d.isShowing()) {
                d.cancel();
            }
            Toast.makeText(this, "робочий домен не найден, устанавливаю ПРО домен или установите свой приватный", Toast.LENGTH_LONG).show();
            GlobalFxDomain3Prefs.set(App.getAppContext(), "https://filmix.tech");
            this.filmixDomainInput.setText("https://filmix.tech");
        }
    }


    /**
     * Same chain as probeFilmixMirrors, driven by StatsCallback, but with no "http" prefix check.
     * An entry that is not a valid URL makes the request builder throw, and the catch ends the
     * whole chain with the default domain.
     */
    final void probeRezkaMirrors(int idx, JSONArray mirrors) {
        MaterialDialog d = new MaterialDialog.Builder(this).progress(false, mirrors.length(), true).title("searching ...").build();
        try {
            if (idx < mirrors.length()) {
                if (!d.isShowing()) {
                    d.setProgress(idx);
                    d.show();
                }
                Request.Builder builder = new Request.Builder();
                l72.f().newCall(builder.addHeader("X-App-Hdrezka-App", "1").url(mirrors.getString(idx) + "/ajax/send_stats/").build()).enqueue(new StatsCallback(this, idx, mirrors, d));
            } else {
                if (d.isShowing()) {
                    d.cancel();
                }
                Toast.makeText(this, "робочий домен не найден, устанавливаю основной домен или установите свой приватный", Toast.LENGTH_LONG).show();
                RezkaDomainPrefs.set(App.getAppContext(), "https://rezka.ag");
                this.rezkaDomainInput.setText("https://rezka.ag");
            }
        } catch (Exception e) {
            if (d.isShowing()) {
                d.cancel();
            }
            Toast.makeText(this, "робочий домен не найден, устанавливаю основной домен или установите свой приватный", Toast.LENGTH_LONG).show();
            RezkaDomainPrefs.set(App.getAppContext(), "https://rezka.ag");
            this.rezkaDomainInput.setText("https://rezka.ag");
        }
    }

    // Loads the mirror lists ("2" = rezka, "3" = filmix) that enable the probe buttons
    private void loadDomainList() {
        Request.Builder builder = new Request.Builder();
        // The request is enqueued, so onCreate continues at once and the buttons appear only after
        // the response is parsed.
        l72.f().newCall(builder.url("https://vsr01.zonasearch.com/static/ext0.txt").build()).enqueue(new ConfigCallback(this));
    }

    private void probeMirrorsFor(String service) {
        try {
            // The view tag "filmix" (in any case) selects array "3", and every other tag falls
            // through to the rezka array "2". A null serviceConfig or a missing key throws and is
            // swallowed, so the button does nothing.
            if (service.equalsIgnoreCase("filmix")) {
                probeFilmixMirrors(0, this.serviceConfig.getJSONArray("3"));
                return;
            }
            probeRezkaMirrors(0, this.serviceConfig.getJSONArray("2"));
        } catch (Exception e) {    /* ignore exception */}
    }

    /**
     * Passes all five fields to their b() calls, skipping the rezka and filmix placeholders, then
     * falls back to the default back handling.
     */
    @Override
    public boolean onSupportNavigateUp() {
        ZonaDomainPrefs.set(this, this.zonaDomainInput.getText().toString());
        if (!this.filmixDomainInput.getText().toString().contains("не трогать, если работает!"))
            GlobalFxDomain3Prefs.set(this, this.filmixDomainInput.getText().toString());
        KinopubDomainPrefs.set(this, this.kinopubDomainInput.getText().toString());
        if (!this.rezkaDomainInput.getText().toString().contains("не трогать, если работает!"))
            RezkaDomainPrefs.set(this, this.rezkaDomainInput.getText().toString());
        RutrackerDomainPrefs.set(this, this.rutrackerDomainInput.getText().toString());
        // super.onBackPressed skips this class's onBackPressed override, so the fields are not
        // saved a second time.
        super.onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        ZonaDomainPrefs.set(this, this.zonaDomainInput.getText().toString());
        KinopubDomainPrefs.set(this, this.kinopubDomainInput.getText().toString());
        // the placeholder text stands for a built-in domain and is not saved
        if (!this.rezkaDomainInput.getText().toString().contains("не трогать, если работает!"))
            RezkaDomainPrefs.set(this, this.rezkaDomainInput.getText().toString());
        if (!this.filmixDomainInput.getText().toString().contains("не трогать, если работает!"))
            GlobalFxDomain3Prefs.set(this, this.filmixDomainInput.getText().toString());
        RutrackerDomainPrefs.set(this, this.rutrackerDomainInput.getText().toString());
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views use
        // it. "White" and "Dark" match as substrings, while "Black" must match the whole value,
        // ignoring case. Any other value keeps the manifest theme.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_4);
        getSupportActionBar().setTitle(R.string.settings);
        getSupportActionBar().setSubtitle(getString(R.string.settings_domain));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Calling this before the fields are looked up works because ConfigCallback's work is
        // posted to the UI thread, so it runs after onCreate returns.
        this.loadDomainList();
        this.zonaDomainInput = (TextInputEditText) findViewById(R.id.zona_domain);
        this.filmixDomainInput = (TextInputEditText) findViewById(R.id.filmix_domain);
        this.kinopubDomainInput = (TextInputEditText) findViewById(R.id.kinopub_domain);
        this.rezkaDomainInput = (TextInputEditText) findViewById(R.id.rezka_domain);
        this.rutrackerDomainInput = (TextInputEditText) findViewById(R.id.rutracker_domain);
        this.zonaDomainInput.setText(ZonaDomainPrefs.get(this));
        // When the stored filmix domain contains a particular built-in host, the placeholder is
        // shown instead. While the placeholder stays, the save paths leave the stored value
        // untouched.
        if (GlobalFxDomain3Prefs.get(this).contains("torrent.cdnsqu.com"))
            this.filmixDomainInput.setText("не трогать, если работает!");
        else this.filmixDomainInput.setText(GlobalFxDomain3Prefs.get(this));
        this.kinopubDomainInput.setText(KinopubDomainPrefs.get(this));
        // The same placeholder rule applies to rezka, keyed on its own built-in host.
        if (RezkaDomainPrefs.get(this).contains("hdrzk.org"))
            this.rezkaDomainInput.setText("не трогать, если работает!");
        else this.rezkaDomainInput.setText(RezkaDomainPrefs.get(this));
        this.rutrackerDomainInput.setText(RutrackerDomainPrefs.get(this));
    }

    public void upd_fx_rz(View view) {
        // Called from the layout; the button's tag names the service to probe.
        probeMirrorsFor(view.getTag().toString());
    }

    public void update_all_domains(View view) {
        long l = System.currentTimeMillis() / 1000L;
        // The indeterminate progress dialog is closed on both the failure path and the response
        // path.
        MaterialDialog d = new MaterialDialog.Builder(this).content(R.string.getting_info_about_domains).progressIndeterminateStyle(true).progress(true, 0).show();
        Request.Builder builder = new Request.Builder();
        // Both callbacks switch to the UI thread because they close the dialog and write to the
        // fields.
        l72.f().newCall(builder.url("https://config.example/api/domains").build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                settings_4.this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        d.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                settings_4.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        d.dismiss();
                        try {
                            // the domain list arrives encrypted
                            String decrypted = CppUtil.decrypt(response.body().string());
                            // Each of the four keys is optional and applied on its own: the value
                            // is stored, then shown. If reading, decrypting or parsing fails, the
                            // toast appears, and any keys applied before a later failure stay
                            // applied.
                            JSONObject object = new JSONObject(decrypted);
                            if (object.has("kinopub")) {
                                KinopubDomainPrefs.set(settings_4.this, object.getString("kinopub"));
                                settings_4.this.kinopubDomainInput.setText(object.getString("kinopub"));
                            }
                            if (object.has("fx")) {
                                GlobalFxDomain3Prefs.set(settings_4.this, object.getString("fx"));
                                settings_4.this.filmixDomainInput.setText(object.getString("fx"));
                            }
                            if (object.has("rezka")) {
                                RezkaDomainPrefs.set(settings_4.this, object.getString("rezka"));
                                // The value goes to RezkaDomainPrefs.set as received even when the field shows
                                // the placeholder.
                                if (object.getString("rezka").contains("hdrzk.org"))
                                    settings_4.this.rezkaDomainInput.setText("не трогать, если работает!");
                                else
                                    settings_4.this.rezkaDomainInput.setText(object.getString("rezka"));
                            }
                            if (object.has("rutracker")) {
                                RutrackerDomainPrefs.set(App.getAppContext(), object.getString("rutracker"));
                                settings_4.this.rutrackerDomainInput.setText(object.getString("rutracker"));
                            }
                        } catch (Exception e2) {
                            Toast.makeText(settings_4.this, R.string.domains_not_downloaded_error, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }
}
