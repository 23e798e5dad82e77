/*
 * Screen for checking the site URL and replacing it. The field starts with the text from kg3.a,
 * and each edit runs checkMirrorStatus, which sets one of three status lines. probeRzkLink starts
 * a fallback chain: the redirect target (DiagnosisRedirectCallback), then fetchMirrorList
 * (DiagnosisMirrorCallback), then fetchExt0Domain. The first candidate whose check returns 200 is
 * written into the field. Leaving through R, Back or onclose passes the field text to kg3.b and
 * restarts the app process.
 */
package ru.quamera;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.pellato.global.frameworks.App;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.internal.e04;
import okhttp3.internal.e73;
import okhttp3.internal.eg3;
import okhttp3.internal.f73;
import okhttp3.internal.fg3;
import okhttp3.internal.g72;
import okhttp3.internal.kg3;
import okhttp3.internal.og3;
import okhttp3.internal.pb;
import okhttp3.internal.sb;
import okhttp3.internal.si3;
import okhttp3.k;
import okhttp3.m;
import okhttp3.n;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

public class RezkaDiagnosis extends AppCompatActivity {

    private TextView statusView;
    /**
     * Package-private so that the diagnosis callbacks can write a found mirror into it.
     */
    TextInputEditText urlInput;

    /**
     * Only the new state is passed to fg3.b; the button argument is ignored.
     */
    private static void storeCheckedState(CompoundButton buttonView, boolean isChecked) {
        fg3.b(isChecked);
    }

    public static void saveCheckedState(CompoundButton compoundButton, boolean z) {
        storeCheckedState(compoundButton, z);
    }

    private void probeRzkLink() {
        // Shown before the asynchronous chain starts; it is hidden again when a callback finds a
        // URL or when fetchExt0Domain ends.
        setProgressVisible(true);
        // Redirects are not followed, so the Location header of the answer names the current mirror
        new k.b()
                .d(false).e(false)
                .a()
                .s(new m.a().h("https://rzk.link")
                        .a("User-Agent", e04.e())
                        .b()
                ).m(new DiagnosisRedirectCallback(this));
    }

    /**
     * Turns a View click into probeRzkLink; the view itself is not used.
     */
    private void onProbeClicked(View v) {
        probeRzkLink();
    }

    public static void handleButtonClick(RezkaDiagnosis diagnosis, View view) {
        diagnosis.onProbeClicked(view);
    }

    /**
     * Passes the field's current text to kg3.b, then starts the package's launch intent in a
     * cleared new task and ends the process with System.exit(0).
     */
    @Override
    public boolean R() {
        kg3.b(this, urlInput.getText().toString());
        Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mStartActivity);
        finish();
        System.exit(0);
        return super.R();
    }

    @Override
    public void onBackPressed() {
        // Runs the same sequence as R: the field text goes to kg3.b first, then the relaunch is
        // requested before System.exit ends the process.
        kg3.b(this, urlInput.getText().toString());
        Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mStartActivity);
        finish();
        System.exit(0);
        super.onBackPressed();
    }

    /**
     * The value from si3.a chooses the style. "White" and "Dark" may appear anywhere in it, and
     * "White" is tested first; "Black" must match the whole value, ignoring case. Any other value
     * keeps the activity's default theme. setTheme runs before super.onCreate and setContentView
     * so that the style applies to the inflated views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Темы
        if (si3.a(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (si3.a(this).contains("Dark")) {
            setTheme(R.style.TrimMODD4p);
        } else if (si3.a(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.TrimMODHCkw);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.TrimMODXvjtNxLgTw);

        K().t(true);
        K().E("Rezka диагностика");

        CheckBox hd = findViewById(R.id.TrimMODS9D);
        // The listener is attached before setChecked, so the value from fg3.a also reaches e73
        // whenever it differs from the layout's initial state.
        hd.setOnCheckedChangeListener (new e73());
        hd.setChecked(fg3.a());

        urlInput = findViewById(R.id.TrimMODBa8iqBlIAyl);
        // The text is set before the watcher is added, so loading it does not start a check; the
        // explicit call further down runs the first check.
        urlInput.setText(kg3.a(this));
        urlInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change to the text sends a new request, so typing a URL one character at a
                // time starts one check per character.
                checkMirrorStatus();
            }
        });
        statusView = findViewById(R.id.TrimMODtsr3AUheS);
        checkMirrorStatus();
        Button btn = findViewById(R.id.TrimMODMzx5x);
        btn.setOnClickListener(new f73(this));
    }

    public void onclose(View view) {
        kg3.b(this, urlInput.getText().toString());
        Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mStartActivity);
        finish();
        System.exit(0);
    }

    /**
     * Requests the field's URL with buildRequestHeaders and sets the status. A 200 whose text
     * contains the Sign In title shows the line that asks for login; any other 200 shows working.
     * Any other code, a b failure, or an exception while building or sending the request shows not
     * working.
     */
    final void checkMirrorStatus() {
        try {
            g72.f()
                    .s(new m.a()
                            .h(urlInput.getText().toString())
                            .d(buildRequestHeaders())
                            .b()
                    ).m(new sb() {
                        @Override
                        public void a(pb call, final n response) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (response.c() == 200) {
                                            // Any exception inside this Runnable is swallowed, so
                                            // the previous status text stays on screen.
                                            if (response.a().m().contains("<title>Sign In</title>")) {
                                                statusView.setText(Html.fromHtml("<b>Статус:</b> <span style='color:#ff9900'>работает, но нужна авторизация</span><small> (Настройки->Аккаунты->Rezka)</small>"));
                                            } else {
                                                statusView.setText(Html.fromHtml("<b>Статус:</b> <span style='color:green'>работает</span>"));
                                            }
                                        } else {
                                            response.close();
                                            statusView.setText(Html.fromHtml("<b>Статус:</b> <span style='color:red'>не работает</span>"));
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            });
                        }

                        @Override
                        public void b(pb call, IOException ex) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    statusView.setText(Html.fromHtml("<b>Статус:</b> <span style='color:red'>не работает</span>"));
                                }
                            });
                        }
                    });
        } catch (Exception ex) {
            statusView.setText(Html.fromHtml("<b>Статус:</b> <span style='color:red'>не работает</span>"));
        }
    }

    /**
     * Last source of the diagnosis chain, requested with only a User-Agent from e04.e(). On the UI
     * thread the progress bar is hidden first, then the decoded mirror is checked with
     * buildRequestHeaders. On 200 it fills the field, goes to kg3.b and is rechecked. A non-200, a
     * decode or JSON error, or a b failure ends with a Toast instead.
     */
    final void fetchExt0Domain() {
        g72.f()
                .s(new m.a()
                        .h("https://vsr01.zonasearch.com/static/ext0.txt")
                        .a("User-Agent", e04.e())
                        .b()
                ).m(new sb() {
                    @Override
                    public void a(pb call, final n response) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Hidden before decoding, so the bar disappears even when a
                                    // later step throws.
                                    setProgressVisible(false);
                                    // The answer is Base64-encoded JSON; the mirror is the first entry of array "2"
                                    byte[] data = Base64.decode(response.a().m(), Base64.DEFAULT);
                                    String url = new String(data);
                                    JSONObject json = new JSONObject(url);
                                    url = json.getJSONArray("2").getString(0);
                                    url = url.endsWith("/") ? url.substring(0, url.lastIndexOf("/")) : url;
                                    n check = g72.f().s(new m.a().h(url)
                                            .d(buildRequestHeaders())
                                            .b()).B();
                                    boolean ok = check.c() == 200;
                                    check.close();
                                    if (ok) {
                                        // Setting the field's text also fires the watcher, so
                                        // checkMirrorStatus runs from here and again on the next
                                        // line.
                                        urlInput.setText(url);
                                        kg3.b(RezkaDiagnosis.this, url);
                                        checkMirrorStatus();
                                    } else {
                                        Toast.makeText(RezkaDiagnosis.this, "Не смог найти рабочий домен, отправь письмо на mirror@hdrezka.org чтобы получить рабочий и ставь вручную.", Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception error) {
                                    Toast.makeText(RezkaDiagnosis.this, "Не смог найти рабочий домен, отправь письмо на mirror@hdrezka.org чтобы получить рабочий и ставь вручную.", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    }

                    @Override
                    public void b(pb call, IOException ex) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setProgressVisible(false);
                                Toast.makeText(RezkaDiagnosis.this, "Что-то пошло не так, не удалось получить домен со всех источников. Интрнет хоть работает?", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                });
    }

    /**
     * Second source: fetches a plain mirror list without extra headers. DiagnosisMirrorCallback
     * handles the answer and falls back to fetchExt0Domain.
     */
    final void fetchMirrorList() {
        g72.f()
                .s(new m.a().h("https://mirror-list.example/hdrezka-fetcher/main/mirror.txt")
                        .b()
                ).m(new DiagnosisMirrorCallback(this));
    }

    final void setProgressVisible(boolean visible) {
        LinearLayout progress = findViewById(R.id.TrimMODS2e0i1Tiv);
        if (visible) {
            progress.setVisibility(View.VISIBLE);
        } else {
            progress.setVisibility(View.GONE);
        }
    }

    public static Headers buildRequestHeaders() {
        Headers.a headers = new Headers.a();
        // Extra headers are stored as "name:value" pairs separated by "|"
        String hdrezkaCookies = og3.a(App.c());
        if (!hdrezkaCookies.isEmpty()) {
            String[] headersArray = hdrezkaCookies.split("\\|");
            for (String header : headersArray) {
                String[] vals = header.split(":", 2);
                if (vals.length < 2) continue;
                headers.a(vals[0], vals[1]);
            }
        }

        headers.a("Cookie", eg3.a(App.c()));
        headers.a("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36");
        return headers.e();
    }
}
