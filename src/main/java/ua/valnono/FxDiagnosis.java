/*
 * Lets the user edit a server domain and checks it by requesting its /api/v2/check_update path;
 * UpdateCallback writes the result into statusView. Every edit of the input, and the initial load,
 * fire checkDomain. The retry button goes through FxDiagnosisRetryListener and onRetryClicked to
 * findWorkingMirror, which reads an encrypted list of candidate domains and adopts the first one
 * that answers 200. Each way out saves the field, relaunches the app's launch activity in a
 * cleared task and ends the process.
 */
package ua.valnono;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.pellato.filmix.Helpers.Auth;

import java.io.IOException;

import mobi.zona.utils.CppUtil;

import okhttp3.Request;
import okhttp3.Response;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.FxV2DPrefs;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import app.ads.internal.FxDiagnosisRetryListener;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * Edits and tests the server domain; it is read from FxV2DPrefs.get on start and saved with FxV2DPrefs.set on every
 * exit path.
 */
public class FxDiagnosis extends AppCompatActivity {

    /**
     * Package-private so that UpdateCallback can write the status text into it.
     */
    TextView statusView;
    private TextInputEditText domainInput;
    @Override
    public boolean onSupportNavigateUp() {
        // Saving first means the relaunched app reads the edited domain from FxV2DPrefs.
        FxV2DPrefs.set(this, domainInput.getText().toString());
        Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
        // System.exit(0) ends the whole process right after the relaunch is requested, so no
        // in-memory state carries over.
        System.exit(0);
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        FxV2DPrefs.set(this, domainInput.getText().toString());
        Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
        System.exit(0);
        super.onBackPressed();
    }

    /**
     * The URL is the raw field text, then the check path, then the query from Auth.authedUrlPath.
     * Text that is not a valid http or https URL makes Request.Builder throw, and the empty catch
     * leaves the status unchanged. Each keystroke calls this method, so several requests can be in
     * flight at once, and the status shows whichever reply is handled last.
     */
    private void checkDomain() {
        try {
            Request request = new Request.Builder()
                    .url(domainInput.getText().toString() + "/api/v2/check_update" + Auth.authedUrlPath("?"))
                    .build();

            l72.f().newCall(request).enqueue(new UpdateCallback(this));
        } catch (Exception ex) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate to take effect. "White" and "Dark" match as
        // substrings, "Black" matches only as the whole value ignoring case, and any other value
        // keeps the manifest theme.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fx_diagnosis);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Filmix Diagnostic");

        domainInput = findViewById(R.id.fx_diagnostic_domain);
        domainInput.setText(FxV2DPrefs.get(this));
        statusView = findViewById(R.id.fx_diagnostic_status);
        domainInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including the setText made by findWorkingMirror.
                checkDomain();
            }
        });

        // The setText above ran before the watcher was attached and fired no check, so the stored
        // domain is checked here once.
        checkDomain();
        Button b = findViewById(R.id.fx_diagnostic_update);
        b.setOnClickListener(new FxDiagnosisRetryListener(this));
    }

    public void onclose(View view) {
        FxV2DPrefs.set(this, domainInput.getText().toString());
        Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
        System.exit(0);
    }

    /**
     * Static entry point for FxDiagnosisRetryListener to reach the private onRetry. The view is
     * passed through but not used.
     */
    public static void onRetryClicked(FxDiagnosis diagnosis, View v) {
        diagnosis.onRetry(v);
    }

    private void onRetry(View v) {
        findWorkingMirror();
    }

    // Fetches the encrypted mirror list and switches to the first mirror that answers with 200
    private void findWorkingMirror() {
        setProgressVisible(true);
        Request request = new Request.Builder()
                .url("https://config.example/api/mirrors")
                .build();

        // The callback runs on a client thread, so the list is handled inside runOnUiThread, where
        // the views may be touched.
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // CppUtil.decrypt decrypts the body, which must hold a JSON object
                            // whose "fx" array lists domain strings. A missing key or bad JSON
                            // lands in the outer catch.
                            String result = CppUtil.decrypt(response.body().string());
                            JSONArray a = new JSONObject(result).getJSONArray("fx");
                            // The loop starts at index 1, so entry 0 is never tried. Each
                            // candidate is probed in order with a synchronous call.
                            for (int i = 1; i < a.length(); i++) {
                                Request request = new Request.Builder()
                                        .url(a.getString(i) + "/api/v2/check_update" + Auth.authedUrlPath("?"))
                                        .build();
                                int code;
                                // try-with-resources closes each probe response, whatever its
                                // status code.
                                try (Response check = l72.f().newCall(request).execute()) {
                                    code = check.code();
                                } catch (IOException e) {
                                    continue; // an unreachable mirror is passed over
                                }
                                if (code == 200) {
                                    // setText also triggers the watcher's checkDomain, and the
                                    // explicit call below checks the domain again. The value saved
                                    // is the same text.
                                    domainInput.setText(a.getString(i));
                                    FxV2DPrefs.set(FxDiagnosis.this, a.getString(i));
                                    setProgressVisible(false);
                                    checkDomain();
                                    break;
                                }
                            }
                        } catch (Exception ex) {
                        }
                        // Reached after a match, after the whole list, or after a swallowed error,
                        // so the progress panel is hidden in each of these cases.
                        setProgressVisible(false);
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If the list request fails, only the progress panel is hidden and the
                        // domain stays as it was.
                        setProgressVisible(false);
                    }
                });
            }
        });
    }

    /**
     * Switches the layout with id progress between VISIBLE and GONE. GONE also frees the space it
     * took in the layout.
     */
    private void setProgressVisible(boolean b) {
        LinearLayout linearLayout = findViewById(R.id.progress);
        if (b) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }
}
