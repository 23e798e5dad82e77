/*
 * Shows whether the saved site domain answers, and searches for a working one. buildHeaders and
 * buildHeadersFor pick request headers by domain. checkDomainStatus probes the text in
 * domainInput, writes the result into statusText, and runs again on every edit of that field. The
 * update button starts a chain of asynchronous probes: tryHdrzkDomain, then tryFlypinkDomain, then
 * tryRzkLinkDomain, each moving on after a failure, with the first HTTP 200 stored in domainInput
 * and RezkaDomainPrefs. tryGithubMirror and tryVsrMirror fetch mirror lists, with MirrorCallback
 * falling back to tryVsrMirror. Each of the three exits saves the typed domain and restarts the
 * app in a new process.
 */
package ua.valnono;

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

import com.google.android.material.textfield.TextInputEditText;
import com.pellato.global.frameworks.App;

import java.io.IOException;

import okhttp3.Headers;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.CheckedChangeListener;
import app.ads.internal.RezkaDomainPrefs;
import app.ads.internal.RezkaHeadersPrefs;
import app.ads.internal.RezkaUpdateClickListener;
import app.ads.internal.l72;
import okhttp3.Call;
import app.ads.internal.RezkaCookiesIndexPrefs;
import app.ads.internal.UserAgents;
import okhttp3.Callback;
import app.ads.internal.RezkaAutoUpdatePrefs;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

public class RezkaDiagnosis extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Package-visible so MirrorCallback can write a found domain into it. Each change fires
     * checkDomainStatus through the watcher set in onCreate.
     */
    TextInputEditText domainInput;
    private TextView statusText;

    /**
     * Picks headers by the saved domain rather than by a passed URL. Branches match by substring,
     * in order, so the first marker found anywhere in the domain decides the branch.
     */
    public static Headers buildHeaders() {
        Headers.Builder rezkaReqHeaders = new Headers.Builder();
        // extra headers are stored as "name:value" pairs separated by "|"
        String customHeaders = RezkaHeadersPrefs.get(App.getAppContext());
        String domain = RezkaDomainPrefs.get(App.getAppContext());
        // In this branch the stored custom headers are the only site-specific ones. With none
        // stored, only the user-agent line below is sent, with no cookie.
        if (domain.contains("hdrzk.org")) {
            if (!customHeaders.isEmpty()) {
                for (String entry : customHeaders.split("\\|")) {
                    // Limit 2 splits at the first colon only, so a value may contain colons. For
                    // "a:b|c", header a with value b is added and entry c is skipped. OkHttp's
                    // add() throws on an empty name.
                    String[] pair = entry.split(":", 2);
                    if (pair.length < 2) continue;
                    rezkaReqHeaders.add(pair[0], pair[1]);
                }
                rezkaReqHeaders.add("cookie", RezkaCookiesIndexPrefs.get(App.getAppContext()));
            }
        } else if (domain.contains("flypink.org")) {
            // Only the fact that custom headers exist matters here. Their contents are not read,
            // and fixed app headers are sent instead.
            if (!customHeaders.isEmpty()) {
                rezkaReqHeaders.add("X-Hdrezka-Android-App-V2", "1");
                rezkaReqHeaders.add("X-Hdrezka-Android-App-Version-V2", "0.9.12 %CE%B2");
                rezkaReqHeaders.add("cookie", RezkaCookiesIndexPrefs.get(App.getAppContext()));
            }
        } else if (domain.contains("rezka.fi") | domain.contains("rezka.si")) {
            rezkaReqHeaders.add("accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7");
            rezkaReqHeaders.add("accept-language", "ru-RU,ru;q=0.9,en-US;q=0.8,en;q=0.7");
            // Prepends a fixed cookie pair to the stored cookie string.
            rezkaReqHeaders.add("cookie", "hdmbbs=1; " + RezkaCookiesIndexPrefs.get(App.getAppContext()));
        } else {
            rezkaReqHeaders.add("accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7");
            rezkaReqHeaders.add("accept-language", "ru-RU,ru;q=0.9,en-US;q=0.8,en;q=0.7");
            rezkaReqHeaders.add("cookie", RezkaCookiesIndexPrefs.get(App.getAppContext()));
        }
        // add() appends, so a user-agent among the custom headers would be sent alongside this
        // one.
        rezkaReqHeaders.add("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/133.0.0.0 Safari/537.36");
        return rezkaReqHeaders.build();
    }

    /** Alias of buildHeaders() under the name the hdrezka screens call. */
    public static Headers headers() {
        return buildHeaders();
    }

    /**
     * Same rules as buildHeaders, but matched against baseUrl, so a probe of a candidate gets that
     * candidate's headers rather than the saved domain's. Both methods must be changed together.
     */
    public static Headers buildHeadersFor(String baseUrl) {
        Headers.Builder rezkaReqHeaders = new Headers.Builder();
        String customHeaders = RezkaHeadersPrefs.get(App.getAppContext());
        if (baseUrl.contains("hdrzk.org")) {
            if (!customHeaders.isEmpty()) {
                for (String entry : customHeaders.split("\\|")) {
                    String[] pair = entry.split(":", 2);
                    if (pair.length < 2) continue;
                    rezkaReqHeaders.add(pair[0], pair[1]);
                }
                rezkaReqHeaders.add("cookie", RezkaCookiesIndexPrefs.get(App.getAppContext()));
            }
        } else if (baseUrl.contains("flypink.org")) {
            if (!customHeaders.isEmpty()) {
                rezkaReqHeaders.add("X-Hdrezka-Android-App-V2", "1");
                rezkaReqHeaders.add("X-Hdrezka-Android-App-Version-V2", "0.9.12 %CE%B2");
                rezkaReqHeaders.add("cookie", RezkaCookiesIndexPrefs.get(App.getAppContext()));
            }
        } else if (baseUrl.contains("rezka.si") | baseUrl.contains("rezka.fi")) {
            rezkaReqHeaders.add("accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7");
            rezkaReqHeaders.add("accept-language", "ru-RU,ru;q=0.9,en-US;q=0.8,en;q=0.7");
            rezkaReqHeaders.add("cookie", "hdmbbs=1; " + RezkaCookiesIndexPrefs.get(App.getAppContext()));
        } else {
            rezkaReqHeaders.add("accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7");
            rezkaReqHeaders.add("accept-language", "ru-RU,ru;q=0.9,en-US;q=0.8,en;q=0.7");
            rezkaReqHeaders.add("cookie", RezkaCookiesIndexPrefs.get(App.getAppContext()));
        }
        rezkaReqHeaders.add("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/133.0.0.0 Safari/537.36");
        return rezkaReqHeaders.build();
    }

    /**
     * Probes whatever is typed in domainInput. An empty or invalid URL makes url() throw, which
     * the catch below shows as not working.
     */
    final void checkDomainStatus() {
        try {
            l72.f().newCall(new Request.Builder()
                    .url(domainInput.getText().toString())
                    .headers(buildHeadersFor(domainInput.getText().toString()))
                    .build()).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, final Response response) {
                    RezkaDiagnosis.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Status mapping: 200 with a sign-in page title means working but
                                // login needed; any other 200 means working; 401 or 403 also means
                                // login needed; anything else means not working. The login-needed
                                // text points to the accounts settings.
                                if (response.code() == 200) {
                                    if (response.body().string().contains("<title>Sign In</title>")) {
                                        statusText.setText(Html.fromHtml("<b>Статус:</b> <span style='color:#ff9900'>работает, но нужна авторизация</span><small> (Настройки->Аккаунты->Rezka)</small>"));
                                    } else {
                                        statusText.setText(Html.fromHtml("<b>Статус:</b> <span style='color:green'>работает</span>"));
                                    }
                                } else if (response.code() == 401 || response.code() == 403) {
                                    statusText.setText(Html.fromHtml("<b>Статус:</b> <span style='color:#ff9900'>работает, но нужна авторизация</span><small> (Настройки->Аккаунты->Rezka)</small>"));
                                } else {
                                    statusText.setText(Html.fromHtml("<b>Статус:</b> <span style='color:red'>не работает</span>"));
                                }
                            } catch (Exception ignored) {
                            } finally {
                                // Closes the response whether reading the body succeeded or threw.
                                response.close();
                            }
                        }
                    });
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    RezkaDiagnosis.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            statusText.setText(Html.fromHtml("<b>Статус:</b> <span style='color:red'>не работает</span>"));
                        }
                    });
                }
            });
        } catch (Exception ignored) {
            statusText.setText(Html.fromHtml("<b>Статус:</b> <span style='color:red'>не работает</span>"));
        }
    }

    /**
     * First step of the search started by the update button. On 200 it stores the domain and
     * stops; otherwise it moves to tryFlypinkDomain.
     */
    private void tryHdrzkDomain() {
        showProgress(true);
        l72.f()
                .newCall(new Request.Builder()
                        .url("https://hdrzk.org")
                        .headers(buildHeadersFor("https://hdrzk.org"))
                        .build())
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, final Response response) {
                        // Closed at once because only the status code is needed, and code() still
                        // works on a closed response.
                        response.close();
                        RezkaDiagnosis.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (response.code() == 200) {
                                        domainInput.setText("https://hdrzk.org");
                                        RezkaDomainPrefs.set(RezkaDiagnosis.this, "https://hdrzk.org");
                                        showProgress(false);
                                        // Rechecking reports the stored domain's full status, such
                                        // as login needed.
                                        checkDomainStatus();
                                    } else {
                                        tryFlypinkDomain();
                                    }
                                } catch (Exception e) {
                                    tryFlypinkDomain();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network error also moves on to the next step.
                        tryFlypinkDomain();
                    }
                });
    }

    /**
     * Second step, same pattern as tryHdrzkDomain, falling through to tryRzkLinkDomain.
     */
    private void tryFlypinkDomain() {
        showProgress(true);
        l72.f()
                .newCall(new Request.Builder()
                        .url("https://flypink.org")
                        .headers(buildHeadersFor("https://flypink.org"))
                        .build())
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, final Response response) {
                        response.close();
                        RezkaDiagnosis.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (response.code() == 200) {
                                        domainInput.setText("https://flypink.org");
                                        RezkaDomainPrefs.set(RezkaDiagnosis.this, "https://flypink.org");
                                        showProgress(false);
                                        checkDomainStatus();
                                    } else {
                                        tryRzkLinkDomain();
                                    }
                                } catch (Exception e) {
                                    tryRzkLinkDomain();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        tryRzkLinkDomain();
                    }
                });
    }

    /**
     * Third step. It uses its own client instead of l72.f(), so buildHeadersFor is not applied and
     * only the user-agent from UserAgents.firefox() is sent. DiagnosisResponseCallback handles the
     * reply.
     */
    private void tryRzkLinkDomain() {
        showProgress(true);
        // redirects are not followed so the Location header can be read
        new okhttp3.OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build()
                .newCall(new Request.Builder()
                        .url("https://rzk.link")
                        .addHeader("User-Agent", UserAgents.firefox())
                        .build())
                .enqueue(new DiagnosisResponseCallback(this));
    }

    /**
     * Fetches a plain-text mirror entry with no extra headers. MirrorCallback probes its content
     * and falls back to tryVsrMirror.
     */
    final void tryGithubMirror() {
        l72.f()
                .newCall(new Request.Builder()
                        .url("https://raw.githubusercontent.com/example-user/hdrezka-fetcher/main/mirror.txt")
                        .build())
                .enqueue(new MirrorCallback(this));
    }

    /**
     * Last source. Every outcome hides progress and either stores a found domain or shows a long
     * toast, so the search ends here.
     */
    final void tryVsrMirror() {
        l72.f()
                .newCall(new Request.Builder()
                        .url("https://vsr01.zonasearch.com/static/ext0.txt")
                        .addHeader("User-Agent", UserAgents.firefox())
                        .build())
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, final Response response) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    showProgress(false);
                                    // The body is Base64 text (flag 0 is Base64.DEFAULT) that
                                    // decodes to JSON, and the candidate is the first string in
                                    // the array under key "2". Bad Base64, a missing key or a
                                    // non-array value throws and shows the failure toast.
                                    String string = new JSONObject(
                                            new String(Base64.decode(response.body().string(), 0))
                                    ).getJSONArray("2").getString(0);
                                    // Trims one trailing slash, so "host/" becomes "host", as in
                                    // RedirectCallback.
                                    if (string.endsWith("/")) {
                                        string = string.substring(0, string.lastIndexOf("/"));
                                    }
                                    Response check = l72.f()
                                            .newCall(new Request.Builder()
                                                    .url(string)
                                                    .headers(RezkaDiagnosis.buildHeaders())
                                                    .build())
                                            .execute();
                                    check.close();
                                    // code() is read after close(), which works because the status
                                    // is held in the Response object.
                                    if (check.code() == 200) {
                                        domainInput.setText(string);
                                        RezkaDomainPrefs.set(RezkaDiagnosis.this, string);
                                        checkDomainStatus();
                                    } else {
                                        // Duration 1 is Toast.LENGTH_LONG. The message asks the
                                        // user to obtain a domain by email and enter it by hand.
                                        Toast.makeText(RezkaDiagnosis.this,
                                                "Не смог найти рабочий домен, отправь письмо на mirror@hdrezka.org чтобы получить рабочий и ставь вручную.",
                                                1).show();
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(RezkaDiagnosis.this,
                                            "Не смог найти рабочий домен, отправь письмо на mirror@hdrezka.org чтобы получить рабочий и ставь вручную.",
                                            1).show();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Network failure of the last source: hides progress and tells the user no
                        // source gave a domain and to check the connection.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showProgress(false);
                                Toast.makeText(RezkaDiagnosis.this,
                                        "Что-то пошло не так, не удалось получить домен со всех источников. Интрнет хоть работает?",
                                        1).show();
                            }
                        });
                    }
                });
    }

    /**
     * Static entry for a checkbox change. The button is ignored; only the new checked state is
     * stored.
     */
    public static void onAutoUpdateToggled(CompoundButton compoundButton, boolean z) {
        applyAutoUpdate(compoundButton, z);
    }

    private static void applyAutoUpdate(CompoundButton compoundButton, boolean z) {
        RezkaAutoUpdatePrefs.set(z);
    }

    /**
     * Static entry for the update button. runUpdate ignores the view and starts the search at
     * tryHdrzkDomain.
     */
    public static void onUpdateButtonClick(RezkaDiagnosis activity, View view) {
        activity.runUpdate(view);
    }

    private void runUpdate(View view) {
        tryHdrzkDomain();
    }

    /**
     * Looks the view up on each call. GONE also frees its layout space, unlike INVISIBLE.
     */
    final void showProgress(boolean z) {
        LinearLayout progressContainer = (LinearLayout) findViewById(R.id.progress);
        if (z) {
            progressContainer.setVisibility(View.VISIBLE);
        } else {
            progressContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Saves the typed text as the domain even if it is empty or unchecked, then relaunches the
     * app's launch activity in a cleared task.
     */
    @Override
    public boolean onSupportNavigateUp() {
        RezkaDomainPrefs.set(this, domainInput.getText().toString());
        Intent mStartActivity = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mStartActivity);
        finish();
        // Ends the process, so the relaunched activity starts fresh and reads the saved domain.
        // System.exit does not return normally, so the return below is not reached.
        System.exit(0);
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // Same save-and-restart exit as onSupportNavigateUp.
        RezkaDomainPrefs.set(this, domainInput.getText().toString());
        Intent mStartActivity = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mStartActivity);
        finish();
        System.exit(0);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The theme must be set before super.onCreate to take effect. A stored value matching none
        // of the three keeps the default theme.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(bundle);
        setContentView(R.layout.activity_rezka_diagnosis);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Rezka Diagnostic");
        CheckBox autoUpdateCheckbox = (CheckBox) findViewById(R.id.rezka_diagnostic_auto);
        // The listener is attached before setChecked, so restoring a saved true fires it and
        // stores the same value again.
        autoUpdateCheckbox.setOnCheckedChangeListener(new CheckedChangeListener());
        autoUpdateCheckbox.setChecked(RezkaAutoUpdatePrefs.get());
        domainInput = (TextInputEditText) findViewById(R.id.rezka_diagnostic_domain);
        // Filled before the watcher is attached, so loading the saved domain triggers no check by
        // itself. The explicit call below runs once statusText is set.
        domainInput.setText(RezkaDomainPrefs.get(this));
        domainInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                checkDomainStatus();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        // Must be assigned before checkDomainStatus runs, since every status result is written
        // here.
        statusText = (TextView) findViewById(R.id.rezka_diagnostic_status);
        checkDomainStatus();
        ((Button) findViewById(R.id.rezka_diagnostic_update)).setOnClickListener(new RezkaUpdateClickListener(this));
    }

    /**
     * Public with a single View parameter, the shape a layout onClick handler takes. Performs the
     * same save-and-restart as the back handlers.
     */
    public void onclose(View view) {
        RezkaDomainPrefs.set(this, domainInput.getText().toString());
        Intent mStartActivity = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mStartActivity);
        finish();
        System.exit(0);
    }
}
