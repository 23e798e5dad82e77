/*
 * Shows a list of online accounts and, for the entry tapped, runs that account's login or logout
 * flow, keeping the results in the app's preference helpers. onCreate fills the list from the
 * online_accounts string array and switches on the tapped label to one of the inner helper
 * classes. RutrackerLogin and RezkaLogin post credentials and pull session cookies from the
 * response headers, and KinopubLogin runs a device-code flow with a once-a-second countdown that
 * polls for a token. FilmixLogin and SeasonvarLogin hand their replies to callback classes in this
 * package, which reach the activity through each helper's settings field. on_kp_activate reads the
 * user code from a Button's content description, which is where requestDeviceCode's dialog stores
 * it.
 */
package com.pellato.filmix.Views.Others;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.pellato.filmix.Views.Account;
import com.pellato.global.frameworks.App;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import app.ads.internal.KinopubDomainPrefs;
import okhttp3.RequestBody;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.FxApiVPrefs;
import app.ads.internal.IonCookies;
import app.ads.internal.RegexHelpers;
import app.ads.internal.RezkaLoggedPrefs;
import app.ads.internal.RezkaPasswordPrefs;
import app.ads.internal.RezkaSyncPreferences;
import app.ads.internal.RezkaUserNamePrefs;
import app.ads.internal.RutrackerCookiePrefs;
import app.ads.internal.RutrackerDomainPrefs;
import app.ads.internal.RutrackerLoggedPrefs;
import app.ads.internal.RutrackerUserNamePrefs;
import app.ads.internal.SeasonvarLoggedPrefs;
import app.ads.internal.l72;
import com.bumptech.glide.Glide;
import app.ads.internal.pe3;
import okhttp3.Call;
import com.afollestad.materialdialogs.DialogAction;
import app.ads.internal.RezkaCookiesIndexPrefs;
import app.ads.internal.UserAgents;
import okhttp3.Callback;
import app.ads.internal.AccessTokenPrefs;
import app.ads.internal.BrowserOpener;
import app.ads.internal.KpubRefreshTokenPrefs;
import app.ads.internal.PlayerLoading;
import app.ads.internal.PrefsUtils;
import app.ads.internal.UserPrefs;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

import ua.valnono.RezkaDiagnosis;

/**
 * Every list tap creates a fresh helper instance and the activity has no fields, so all login
 * state lives in the *Prefs helpers rather than in this object.
 */
public class AccountSettings extends AppCompatActivity {

    /**
     * The up arrow that onCreate enables simply finishes this screen instead of navigating to a
     * parent activity.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate inflates any views, so this check comes
        // first. 'White' and 'Dark' match anywhere in the stored value, while 'Black' must match
        // the whole value, ignoring case; any other value keeps the activity's default theme.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_settings);
        setTitle(R.string.settings);
        getSupportActionBar().setSubtitle(R.string.accounts);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The same array feeds both the adapter and the click switch, so a tapped position maps
        // straight to its label; a label that no case below matches does nothing when tapped.
        final String accounts[] = getResources().getStringArray(R.array.online_accounts);
        ListView account_list = findViewById(R.id.accounts_list);
        account_list.setOnItemClickListener((parent, view, position, id) -> {
            switch (accounts[position]) {
                // UserPrefs tells whether a device token is stored: if so the user is offered
                // logout, which also unlinks the device, otherwise the device-code flow starts.
                case "Kinopub": {
                    if (UserPrefs.get(AccountSettings.this)) {
                        new KinopubLogin().showLogoutDialog();
                    } else {
                        new KinopubLogin().requestDeviceCode();
                    }
                    break;
                }
                // When pe3.a returns true the Account screen opens; otherwise FxApiVPrefs picks
                // which of the two login forms appears, and both end in callback chains that save
                // the dle cookies.
                case "Filmix": {
                    if (pe3.a(AccountSettings.this)) {
                        Intent intent = new Intent(AccountSettings.this, Account.class);
                        startActivity(intent);
                    } else {
                        if (FxApiVPrefs.get()) {
                            new FilmixLogin().showLoginDialog();
                        } else {
                            new SeasonvarLogin().showLoginDialog();
                        }
                    }
                    break;
                }
                // Only the logged flag picks logout or login here; the stored cookie is not
                // checked.
                case "Rutracker": {
                    if (RutrackerLoggedPrefs.get(AccountSettings.this)) {
                        new RutrackerLogin().showLogoutDialog();
                    } else {
                        new RutrackerLogin().showLoginDialog();
                    }
                    break;

                }
                // This entry uses activity-level methods instead of an inner helper like the other
                // cases.
                case "Seasonvar": {
                    if (SeasonvarLoggedPrefs.get(this)) {
                        handleSeasonvarLogout();
                    } else {
                        showSeasonvarLoginDialog();
                    }
                    break;
                }
                // Same pattern as the tracker entry, keyed on RezkaLoggedPrefs.
                case "Rezka": {
                    if (RezkaLoggedPrefs.get(AccountSettings.this)) {
                        new RezkaLogin().showLogoutDialog();
                    } else {
                        new RezkaLogin().showLoginDialog();
                    }
                    break;
                }
            }
        });
        account_list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, accounts));
    }

    /**
     * Tracker login made of blocking OkHttp calls: a plain form post, a captcha round whenever the
     * page asks for one, and on success the bb_session cookie saved together with the user name.
     */
    private class RutrackerLogin {
        /**
         * Posts the plain login form and sorts the reply by its body text: a wrong-credentials
         * message, a captcha request, or else a reply whose headers should carry bb_session.
         */
        private void loginWithoutCaptcha(final String username, final String password) {
            RelativeLayout CoordinatorLayout = findViewById(R.id.account_settings);
            // Redirects are turned off so the headers read below belong to the login POST itself;
            // if redirects were followed, the Set-Cookie carrying bb_session would sit on an
            // intermediate response that is never returned.
            final OkHttpClient client = new OkHttpClient.Builder()
                    .followRedirects(false)
                    .followSslRedirects(false)
                    .build();
            // addEncoded sends the values as given, with no percent-encoding applied.
            FormBody formBody = new FormBody.Builder()
                    .addEncoded("login_username", username)
                    .addEncoded("login_password", password)
                    .addEncoded("login", "Вход")
                    .build();
            Request request = new Request.Builder()
                    .url(String.format("%s/forum/login.php", RutrackerDomainPrefs.get(App.getAppContext())))
                    .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36")
                    .method("POST", formBody)
                    .build();
            try {
                Response response = client.newCall(request).execute();
                String body = response.body().string();
                // The outcome is decided by matching the page's exact wording, so any change in
                // that text sends the reply down the cookie branch instead.
                if (body.contains("Вы ввели неверное/неактивное имя пользователя или неверный пароль")) {
                    Snackbar.make(CoordinatorLayout, R.string.rutracker_login_error, Snackbar.LENGTH_SHORT).show();
                } else if (body.contains("Пожалуйста, введите код подтверждения (символы, изображенные на картинке)")) {
                    // Captcha required: pull the image, its session id and the input field name from the page
                    String captchaUrl = "";
                    try {
                        // 15 is the length of the <div><img src=" marker, so the tail starts at
                        // the image URL, which ends at the next quote. The same skip-the-marker
                        // arithmetic gives 22 for the cap_sid marker and 43 for the reg-input name
                        // marker below. A failed cut is swallowed and leaves that field empty.
                        String imageTail = body.substring(body.indexOf("<div><img src=\"") + 15);
                        captchaUrl = imageTail.substring(0, imageTail.indexOf("\"")).trim();
                    } catch (Exception ignored) {
                    }
                    String capSid = "";
                    try {
                        String sidTail = body.substring(body.indexOf("name=\"cap_sid\" value=\"") + 22);
                        capSid = sidTail.substring(0, sidTail.indexOf("\"")).trim();
                    } catch (Exception ignored) {
                    }
                    String capCodeField = "";
                    try {
                        String fieldTail = body.substring(body.indexOf("<input class=\"reg-input\" type=\"text\" name=\"") + 43);
                        capCodeField = fieldTail.substring(0, fieldTail.indexOf("\"")).trim();
                    } catch (Exception ignored) {
                    }
                    // The captcha form needs all three pieces; if any one of them could not be cut
                    // out, the generic error is shown instead of a dialog.
                    if (captchaUrl.length() > 0 & capSid.length() > 0 & capCodeField.length() > 0) {
                        showCaptchaLoginDialog(captchaUrl, capSid, capCodeField, username, password);
                    } else {
                        Snackbar.make(CoordinatorLayout, R.string.seasonvar_login_error, Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    // With no error text in the body, success is judged only by a bb_session
                    // cookie in the raw header dump. Example: a header bb_session=abc; path=/ is
                    // cut to bb_session=abc; by taking from the name up to the first semicolon and
                    // putting the semicolon back. If no semicolon follows, substring throws and
                    // the catch shows the generic error.
                    String cookie = response.headers().toString();
                    if (cookie.contains("bb_session=")) {
                        cookie = cookie.substring(cookie.indexOf("bb_session="));
                        cookie = cookie.substring(0, cookie.indexOf(";")) + ";";
                        // The logged flag, cookie and user name are saved together; the logout
                        // dialog later formats the saved name into its message.
                        RutrackerLoggedPrefs.set(AccountSettings.this, true);
                        RutrackerCookiePrefs.set(AccountSettings.this, cookie);
                        RutrackerUserNamePrefs.set(AccountSettings.this, username);
                        Snackbar.make(CoordinatorLayout, R.string.auth_success, Snackbar.LENGTH_SHORT).show();
                    } else {
                        Snackbar.make(CoordinatorLayout, R.string.seasonvar_login_error, Snackbar.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                // A failed certificate chain check adds a hint about the device date and time on
                // top of the generic error.
                if (e.getMessage() != null && e.getMessage().equals("Chain validation failed")) {
                    Toast.makeText(AccountSettings.this, getString(R.string.date_time_error), Toast.LENGTH_SHORT).show();
                }
                Snackbar.make(CoordinatorLayout, R.string.seasonvar_login_error, Snackbar.LENGTH_SHORT).show();
                Log.e("ex", e.getMessage() + " / ");
            }
        }

        /**
         * Same flow as loginWithoutCaptcha, but it also posts cap_sid and the captcha answer under
         * the field name the page chose. A second captcha page therefore loops back into
         * showCaptchaLoginDialog with freshly parsed values.
         */
        private void loginWithCaptcha(final String username, final String password, final String capNameField, final String capSid, final String capCode) {
            IonCookies.clear(AccountSettings.this);
            RelativeLayout CoordinatorLayout = findViewById(R.id.account_settings);
            final OkHttpClient client = new OkHttpClient.Builder()
                    .followRedirects(false)
                    .followSslRedirects(false)
                    .build();
            // The answer goes under capNameField because the page supplies that input's name,
            // which the parser reads from the reg-input element.
            FormBody formBody = new FormBody.Builder()
                    .addEncoded("cap_sid", capSid)
                    .addEncoded(capNameField, capCode)
                    .addEncoded("login_username", username)
                    .addEncoded("login_username", username)
                    .addEncoded("login_password", password)
                    .addEncoded("login", "Вход")
                    .build();
            Request request = new Request.Builder()
                    .url(String.format("%s/forum/login.php", RutrackerDomainPrefs.get(App.getAppContext())))
                    .method("POST", formBody)
                    .build();
            try {
                Response response = client.newCall(request).execute();
                String body = response.body().string();
                if (body.contains("Вы ввели неверное/неактивное имя пользователя или неверный пароль")) {
                    Snackbar.make(CoordinatorLayout, R.string.rutracker_login_error, Snackbar.LENGTH_SHORT).show();
                } else if (body.contains("Пожалуйста, введите код подтверждения (символы, изображенные на картинке)")) {
                    // Captcha asked again: read the new image, session id and field name
                    String captchaUrl = "";
                    try {
                        String imageTail = body.substring(body.indexOf("<div><img src=\"") + 15);
                        captchaUrl = imageTail.substring(0, imageTail.indexOf("\"")).trim();
                    } catch (Exception ignored) {
                    }
                    String capSid1 = "";
                    try {
                        String sidTail = body.substring(body.indexOf("name=\"cap_sid\" value=\"") + 22);
                        capSid1 = sidTail.substring(0, sidTail.indexOf("\"")).trim();
                    } catch (Exception ignored) {
                    }
                    String capCodeField = "";
                    try {
                        String fieldTail = body.substring(body.indexOf("<input class=\"reg-input\" type=\"text\" name=\"") + 43);
                        capCodeField = fieldTail.substring(0, fieldTail.indexOf("\"")).trim();
                    } catch (Exception ignored) {
                    }
                    if (captchaUrl.length() > 0 & capSid1.length() > 0 & capCodeField.length() > 0) {
                        // A repeated captcha reopens the dialog with the new values, so wrong
                        // answers keep looping until the page stops asking or reports bad
                        // credentials.
                        showCaptchaLoginDialog(captchaUrl, capSid1, capCodeField, username, password);
                    } else {
                        Snackbar.make(CoordinatorLayout, R.string.seasonvar_login_error, Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    String cookie = response.headers().toString();
                    if (cookie.contains("bb_session=")) {
                        cookie = cookie.substring(cookie.indexOf("bb_session="));
                        cookie = cookie.substring(0, cookie.indexOf(";")) + ";";
                        RutrackerLoggedPrefs.set(AccountSettings.this, true);
                        RutrackerCookiePrefs.set(AccountSettings.this, cookie);
                        RutrackerUserNamePrefs.set(AccountSettings.this, username);
                        Snackbar.make(CoordinatorLayout, R.string.auth_success, Snackbar.LENGTH_SHORT).show();
                    } else {
                        Snackbar.make(CoordinatorLayout, R.string.seasonvar_login_error, Snackbar.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception ignored) {
                // Unlike loginWithoutCaptcha there is no date/time hint and no log entry; every
                // exception gives only the generic error.
                Snackbar.make(CoordinatorLayout, R.string.seasonvar_login_error, Snackbar.LENGTH_SHORT).show();
            }
        }

        /**
         * Prefills the captcha form with the previous login and password, loads the captcha image
         * and, on submit, runs loginWithCaptcha with the parsed cap_sid and field name.
         */
        private void showCaptchaLoginDialog(String capUrl, String capSid, final String capCodeField, String login, String password) {

            IonCookies.clear(AccountSettings.this);
            View my_view = getLayoutInflater().inflate(R.layout.dialog_login_second, null);
            final EditText nm = my_view.findViewById(R.id.d_login);
            final EditText pt = my_view.findViewById(R.id.d_pass);
            final EditText cp = my_view.findViewById(R.id.d_captcha);
            final ImageView cpImgView = my_view.findViewById(R.id.d_cap);
            // Glide loads the image asynchronously into the dialog's view, so the dialog can open
            // before the image arrives.
            Glide.with(AccountSettings.this)
                    .load(capUrl)
                    .into(cpImgView);
            nm.setText(login);
            pt.setText(password);

            final MaterialDialog.Builder dialog = new MaterialDialog.Builder(AccountSettings.this)
                    .customView(my_view, true)
                    .title(R.string.authenticate_title)
                    .positiveText(R.string.login)
                    .negativeText(R.string.registration)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            RelativeLayout CoordinatorLayout = findViewById(R.id.account_settings);
                            String username = nm.getText().toString();
                            String password = pt.getText().toString();
                            String captcha = cp.getText().toString();
                            // The login must be 3 to 256 characters and the password at least 2
                            // characters; the network login runs only when both checks pass. The
                            // single | still evaluates both length tests.
                            if ((username.length() < 3) | (username.length() > 256)) {
                                Snackbar.make(CoordinatorLayout, AccountSettings.this.getString(R.string.r_login_error_1), Snackbar.LENGTH_SHORT).show();
                            } else if (password.length() < 2) {
                                Snackbar.make(CoordinatorLayout, R.string.r_pass_error_1, Snackbar.LENGTH_SHORT).show();
                            } else {
                                loginWithCaptcha(username, password, capCodeField, capSid, captcha);
                            }
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            BrowserOpener.open(AccountSettings.this, String.format("%s/forum/profile.php?mode=register", RutrackerDomainPrefs.get(App.getAppContext())));
                        }
                    });
            dialog.build().show();
        }

        /**
         * Entry point when not logged in; the registration button opens the register page on the
         * stored tracker domain instead.
         */
        private void showLoginDialog() {
            View my_view = getLayoutInflater().inflate(R.layout.dialog_login, null);
            final EditText nm = my_view.findViewById(R.id.d_login);
            final EditText pt = my_view.findViewById(R.id.d_pass);
            final MaterialDialog.Builder dialog = new MaterialDialog.Builder(AccountSettings.this)
                    .customView(my_view, true)
                    .title(R.string.authenticate_title)
                    .positiveText(R.string.login)
                    .negativeText(R.string.registration)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            RelativeLayout CoordinatorLayout = findViewById(R.id.account_settings);
                            String username = nm.getText().toString();
                            String password = pt.getText().toString();
                            if ((username.length() < 3) | (username.length() > 256)) {
                                Snackbar.make(CoordinatorLayout, AccountSettings.this.getString(R.string.r_login_error_1), Snackbar.LENGTH_SHORT).show();
                            } else if (password.length() < 2) {
                                Snackbar.make(CoordinatorLayout, R.string.r_pass_error_1, Snackbar.LENGTH_SHORT).show();
                            } else {
                                loginWithoutCaptcha(username, password);
                            }
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            BrowserOpener.open(AccountSettings.this, String.format("%s/forum/profile.php?mode=register", RutrackerDomainPrefs.get(App.getAppContext())));
                        }
                    });
            dialog.build().show();
        }

        /**
         * The exit action is the negative button and cancel is the positive one. Logging out only
         * clears the logged flag; the cookie and user name stay saved until the next successful
         * login overwrites them.
         */
        private void showLogoutDialog() {

            new MaterialDialog.Builder(AccountSettings.this)
                    .title(R.string.account_exit)
                    .content(String.format(getString(R.string.rutracker_logout_msgs), RutrackerUserNamePrefs.get(AccountSettings.this)))
                    .negativeText(R.string.btn_exit)
                    .negativeColorRes(R.color.background_color)
                    .positiveText(R.string.mw_cancel)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            RutrackerLoggedPrefs.set(AccountSettings.this, false);
                        }
                    })
                    .show();

        }
    }

    /**
     * Device-code login. requestDeviceCode gets a code and shows it with a countdown, and the
     * countdown calls pollToken at regular intervals. A 200 from pollToken stores the tokens and
     * reports the device through notifyDevice. Logout unlinks the device with the current token
     * and then clears it.
     */
    public class KinopubLogin {
        /**
         * Both callbacks ignore the result, so logout goes ahead locally whether or not the server
         * unlinked the device.
         */
        private void unlinkDevice(String token) {
            Request request = new Request.Builder()
                    .url("https://api.service-kp.com/v1/device/unlink")
                    .addHeader("Authorization", "Bearer " + token)
                    .post(new FormBody.Builder()
                            .build())
                    .build();
            l72
                    .f()
                    .newCall(request)
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                        }

                        @Override
                        public void onResponse(Call call, final Response response) {}

                    });
        }
        /**
         * Sends a fixed title plus this device's manufacturer, model and Android release to the
         * API, authorized by the new token; the reply is ignored.
         */
        private void notifyDevice(String token) {
            try {
                String soft=String.format("Android %s",Build.VERSION.RELEASE);
                String hard = String.format("%s %s", Build.MANUFACTURER, Build.MODEL);

                Request request = new Request.Builder()
                        .url("https://api.service-kp.com/v1/device/notify")
                        .addHeader("Authorization", "Bearer " + token)
                        .post(new FormBody.Builder()
                                .addEncoded("title", "Кино HD")
                                .addEncoded("hardware", hard)
                                .addEncoded("software", soft)
                                .build())
                        .build();
                l72
                        .f()
                        .newCall(request)
                        .enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                            }

                            @Override
                            public void onResponse(Call call, final Response response) {
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Asks once whether the user has confirmed the device code. Only HTTP 200 counts: it stops
         * the countdown handler and closes the code dialog before checking the token. Any other
         * status is ignored, so the countdown keeps polling until the code expires. The finally
         * block closes the response in every case.
         */
        private void pollToken(final String deviceCode, MaterialDialog dialog, Handler handler) {
            final String url = "https://api.service-kp.com/oauth2/device?grant_type=device_token&client_id=android&client_secret=YOUR_CLIENT_SECRET";
            Request request = new Request.Builder()
                    .url(url)
                    .post(new FormBody.Builder().addEncoded("code", deviceCode).build())
                    .build();
            l72
                    .f()
                    .newCall(request)
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            Log.e("FAIL", e.getMessage() + " / ");
                        }

                        @Override
                        public void onResponse(Call call, final Response response) {
                            // The dialog and handler are touched inside runOnUiThread because this
                            // OkHttp callback runs off the main thread.
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    try {
                                        int code = response.code();
                                        if (code == 200) {
                                            handler.removeCallbacksAndMessages(null);
                                            dialog.dismiss();
                                            String source = response.body().string();
                                            JSONObject kp_api_response = new JSONObject(source);
                                            // There are three separate failures: access_token is
                                            // absent, JSON null or an empty string. Each one only
                                            // shows a toast, and the dialog is already closed, so
                                            // the user has to tap the entry again.
                                            if (kp_api_response.has("access_token")) {
                                                if (!kp_api_response.isNull("access_token")) {
                                                    if (kp_api_response.getString("access_token").length() > 0) {

                                                        // notifyDevice receives the fresh token before it is
                                                        // stored; both steps read the same value from the
                                                        // reply.
                                                        notifyDevice(kp_api_response.getString("access_token"));

                                                        AccessTokenPrefs.set(AccountSettings.this, kp_api_response.getString("access_token"));
                                                        // refresh_token is read with getString, so a reply
                                                        // that has no refresh_token throws here after
                                                        // notifyDevice and the access-token save. The catch
                                                        // only logs it, and UserPrefs stays false.
                                                        KpubRefreshTokenPrefs.set(AccountSettings.this, kp_api_response.getString("refresh_token"));
                                                        UserPrefs.set(AccountSettings.this, true);
                                                        Toast.makeText(AccountSettings.this, R.string.auth_success, Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        Toast.makeText(AccountSettings.this, "Ошибка авторизации, пустой токен", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    Toast.makeText(AccountSettings.this, "Ошибка авторизации, пустой токен", Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                Toast.makeText(AccountSettings.this, "Ошибка авторизации, токен отсутсвует", Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                    } catch (Exception e) {
                                        Log.e("ex", e.getMessage() + " / ");
                                    } finally {
                                        response.close();
                                    }
                                }

                            });
                        }

                    });
        }

        /**
         * Shows the loading overlay and posts for a device code; on the main thread it then hides
         * the overlay and either shows the failure in a toast or builds the code dialog.
         */
        private void requestDeviceCode() {
            PlayerLoading.show(AccountSettings.this, true);
            final String url = "https://api.service-kp.com/oauth2/device?grant_type=device_code&client_id=android&client_secret=YOUR_CLIENT_SECRET";
            Request request = new Request.Builder()
                    .url(url)
                    .post(new FormBody.Builder().build())
                    .build();
            l72
                    .f()
                    .newCall(request)
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    PlayerLoading.show(AccountSettings.this, false);
                                    Toast.makeText(AccountSettings.this, "Не удалось запросить код: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, final Response response) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    PlayerLoading.show(AccountSettings.this, false);
                                    try {
                                        String source = response.body().string();
                                        JSONObject kp_api_response = new JSONObject(source);
                                        // A reply missing code, user_code or expires_in throws
                                        // from getString or getInt and lands in the catch, which
                                        // shows the message in a toast.
                                        final String code = kp_api_response.getString("code");
                                        final String user_code = kp_api_response.getString("user_code");
                                        // One-element arrays let the anonymous ticker below change
                                        // these values. expires_in serves both as the countdown
                                        // value and as the progress bar position.
                                        final int[] expires_in = {kp_api_response.getInt("expires_in")};
                                        View my_view = getLayoutInflater().inflate(R.layout.dialog_kp_usercode, null, false);
                                        Button activation_btn = my_view.findViewById(R.id.kp_dialog_activation_btn);
                                        // The button shows the activation address built from the
                                        // stored domain. Its content description carries the user
                                        // code, so on_kp_activate can copy the code from the
                                        // button itself.
                                        activation_btn.setText(KinopubDomainPrefs.get(AccountSettings.this) + "/device");
                                        activation_btn.setContentDescription(user_code);
                                        TextView user_code_view = my_view.findViewById(R.id.kp_dialog_usercode);
                                        TextView expires_view = my_view.findViewById(R.id.kp_dialog_expires_in);
                                        ProgressBar progressBar = my_view.findViewById(R.id.kp_dialog_expires_in_progress);
                                        // The bar starts full and the ticker lowers it once per
                                        // second.
                                        progressBar.setMax(expires_in[0]);
                                        progressBar.setProgress(expires_in[0]);
                                        user_code_view.setText(user_code);
                                        final MaterialDialog dialog = new MaterialDialog.Builder(AccountSettings.this)
                                                .customView(my_view, true)
                                                .show();
                                        // This code runs inside runOnUiThread, so the no-argument
                                        // Handler posts to the main thread. Dismissing the dialog
                                        // by any path empties its queue, which stops both the
                                        // countdown and the polling.
                                        Handler handler = new Handler();
                                        dialog.setOnDismissListener(d -> handler.removeCallbacksAndMessages(null));
                                        int[] expire_progress = {0};
                                        int[] poll_interval = {0};
                                        // Ticks every second: counts the code down and polls for the token every few ticks
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // rest % 3600 / 60 gives whole minutes and rest % 60
                                                // gives seconds, so 125 seconds shows 02:05; whole
                                                // hours are not shown.
                                                int rest = expires_in[0];
                                                final int h = rest % 3600 / 60;
                                                final int m = rest % 60;
                                                final String timefmt = String.format("Код истечёт через %02d:%02d", h, m);
                                                expires_view.setText(timefmt);
                                                progressBar.setProgress(expires_in[0]);
                                                // expire_progress stays 0, so the ticker continues
                                                // while any seconds remain. Each tick re-posts
                                                // itself a second later and counts down by one. For
                                                // example, expires_in 3 shows 3, 2, 1 and then 0,
                                                // and the tick that shows 0 dismisses the dialog.
                                                if (expire_progress[0] < expires_in[0]) {
                                                    handler.postDelayed(this, 1000);
                                                    expires_in[0]--;
                                                    // poll_interval climbs from 0 to 5 over five ticks
                                                    // and the sixth tick polls and resets it. The first
                                                    // tick runs at once, so the first poll comes 5
                                                    // seconds after the dialog opens and later polls
                                                    // every 6 seconds.
                                                    if (poll_interval[0] < 5) {
                                                        poll_interval[0]++;
                                                    } else if (poll_interval[0] == 5) {
                                                        pollToken(code, dialog, handler);
                                                        poll_interval[0] = 0;
                                                    } else {
                                                        poll_interval[0] = 0;
                                                    }
                                                } else {
                                                    // The expiry branch does not re-post, and clearing
                                                    // the queue drops anything still pending; the user
                                                    // must tap the entry again to get a new code.
                                                    handler.removeCallbacksAndMessages(null);
                                                    dialog.dismiss();
                                                    Toast.makeText(AccountSettings.this, "Ваш код истёк! Запросите повторно!", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        Toast.makeText(AccountSettings.this, "Не удалось запросить код: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }

                    });
        }

        /**
         * The access token is read for unlinkDevice before the prefs are cleared; reversing that
         * order would send an empty bearer token.
         */
        private void showLogoutDialog() {
            new MaterialDialog.Builder(AccountSettings.this)
                    .title(R.string.account_exit)
                    .content(R.string.kinopub_logout_msg)
                    .negativeText(R.string.btn_exit)
                    .negativeColorRes(R.color.background_color)
                    .positiveText(R.string.mw_cancel)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            unlinkDevice(AccessTokenPrefs.get(getSettings()));
                            UserPrefs.set(AccountSettings.this, false);
                            KpubRefreshTokenPrefs.set(AccountSettings.this, "");
                            AccessTokenPrefs.set(AccountSettings.this, "");
                        }
                    })
                    .show();
        }

        /**
         * Gives the anonymous dialog callback the outer activity as the Context that
         * AccessTokenPrefs needs.
         */
        final AccountSettings getSettings() {
            return AccountSettings.this;
        }
    }

    /**
     * Password login whose reply is handled in FilmixResponseCallback and its task classes; the
     * settings field is how those package-level classes reach the activity.
     */
    public class FilmixLogin {

        // Outer activity, reached from the response callbacks
        final AccountSettings settings = AccountSettings.this;

        /**
         * Shows a non-cancelable spinner, which only the response tasks dismiss, then posts the
         * form asynchronously.
         */
        private void login(final String username, final String paddword) {
            final MaterialDialog dialog = new MaterialDialog.Builder(AccountSettings.this)
                    .progress(true, 0)
                    .progressIndeterminateStyle(true)
                    .cancelable(false)
                    .content(R.string.authenticating)
                    .show();
            // add() percent-encodes the values, unlike the addEncoded() calls in the tracker and
            // Rezka forms, which send values as given.
            FormBody formBody = new FormBody.Builder()
                    .add("login_password", paddword)
                    .add("login_name", username)
                            .add("login_not_save","1")
                    .add("login", "submit")
                    .build();
            // The headers make the call look like a browser XHR from the site itself, with a fixed
            // auth cookie pair; the referer is the stored domain.
            Request request = new Request.Builder()
                    .url(PrefsUtils.getFxDomain(AccountSettings.this) + "/engine/ajax/user_auth.php")
                    .addHeader("Accept", "*/*")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                            .addHeader("User-Agent", UserAgents.desktopChrome())
                    .addHeader("Referer", PrefsUtils.getFxDomain(AccountSettings.this))
                    .addHeader("Cookie", "x-auth=4; x-a-key=YOUR_ACCESS_KEY;")
                    .addHeader("X-Requested-With","XMLHttpRequest")
                    .post(formBody)
                    .build();
            // The callback keeps the dialog and credentials so that the success task can dismiss
            // the spinner and save the user name.
            l72
                    .d()
                    .newCall(request)
                    .enqueue(new FilmixResponseCallback(this, dialog, username, paddword));
        }

        /**
         * Shown when FxApiVPrefs is true; the registration button opens the site's register page
         * in the browser.
         */
        private void showLoginDialog() {
            View my_view = getLayoutInflater().inflate(R.layout.dialog_login, null);
            final EditText nm = my_view.findViewById(R.id.d_login);
            final EditText pt = my_view.findViewById(R.id.d_pass);
            final MaterialDialog.Builder dialog = new MaterialDialog.Builder(AccountSettings.this)
                    .customView(my_view, true)
                    .title(R.string.authenticate_title)
                    .positiveText(R.string.login)
                    .negativeText(R.string.registration)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            RelativeLayout CoordinatorLayout = findViewById(R.id.account_settings);
                            String username = nm.getText().toString();
                            String password = pt.getText().toString();
                            // The limits here are 3 to 60 characters for the login and at least 4
                            // characters for the password, stricter than the tracker forms.
                            if ((username.length() < 3) | (username.length() > 60)) {
                                Snackbar.make(CoordinatorLayout, AccountSettings.this.getString(R.string.r_login_error_1), Snackbar.LENGTH_SHORT).show();
                            } else if (password.length() < 4) {
                                Snackbar.make(CoordinatorLayout, R.string.r_pass_error_1, Snackbar.LENGTH_SHORT).show();
                            } else {
                                login(username, password);
                            }
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            BrowserOpener.open(AccountSettings.this, "https://filmix.ac/register");
                        }
                    });
            dialog.build().show();
        }

    }

    /**
     * Second login form for the Filmix list entry, used when FxApiVPrefs is false; it calls the
     * profile endpoint on the API domain and hands the reply to SeasonvarResponseCallback.
     */
    public class SeasonvarLogin {

        // Outer activity, reached from the response callbacks
        final AccountSettings settings = AccountSettings.this;

        private void login(final String username, final String paddword) {
            final MaterialDialog dialog = new MaterialDialog.Builder(AccountSettings.this)
                    .progress(true, 0)
                    .progressIndeterminateStyle(true)
                    .cancelable(false)
                    .content(R.string.authenticating)
                    .show();
            FormBody formBody = new FormBody.Builder()
                    .add("login_password", paddword)
                    .add("login_name", username)
                    .add("login", "submit")
                    .build();
            // method() first sets an empty POST body, but the later post(formBody) replaces it, so
            // the credentials form is what gets sent. Accept and User-Agent are sent as empty
            // strings.
            Request request = new Request.Builder()
                    .url(PrefsUtils.getFxApiDomain(AccountSettings.this) + "/android.php?get_profile")
                    .addHeader("Accept", "")
                    .addHeader("User-Agent", "")
                    .method("POST", RequestBody.create(null, new byte[0]))
                    .post(formBody)
                    .build();
            l72
                    .a(AccountSettings.this)
                    .newCall(request)
                    .enqueue(new SeasonvarResponseCallback(this, dialog, username, paddword));
        }

        private void showLoginDialog() {
            View my_view = getLayoutInflater().inflate(R.layout.dialog_login, null);
            final EditText nm = my_view.findViewById(R.id.d_login);
            final EditText pt = my_view.findViewById(R.id.d_pass);
            final MaterialDialog.Builder dialog = new MaterialDialog.Builder(AccountSettings.this)
                    .customView(my_view, true)
                    .title(R.string.authenticate_title)
                    .positiveText(R.string.login)
                    .negativeText(R.string.registration)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            RelativeLayout CoordinatorLayout = findViewById(R.id.account_settings);
                            String username = nm.getText().toString();
                            String password = pt.getText().toString();
                            if ((username.length() < 3) | (username.length() > 60)) {
                                Snackbar.make(CoordinatorLayout, AccountSettings.this.getString(R.string.r_login_error_1), Snackbar.LENGTH_SHORT).show();
                            } else if (password.length() < 4) {
                                Snackbar.make(CoordinatorLayout, R.string.r_pass_error_1, Snackbar.LENGTH_SHORT).show();
                            } else {
                                login(username, password);
                            }
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            BrowserOpener.open(AccountSettings.this, String.format("%s/register", "https://filmix.today"));
                        }
                    });
            dialog.build().show();
        }

    }

    /**
     * Posts credentials to the stored domain's ajax login. When the JSON reply reports success, it
     * saves a two-cookie session string built from the response headers and restarts the app.
     */
    public class RezkaLogin {
        private void login(final String username, final String password) {

            Request req = new Request.Builder()
                    .url(String.format("%s/ajax/login/", PrefsUtils.getRezkaDomain(AccountSettings.this)))
                    .headers(RezkaDiagnosis.buildHeaders())
                    .addHeader("X-Requested-With", "XMLHttpRequest")
                    .post(new FormBody.Builder()
                            .addEncoded("login_name", username)
                            .addEncoded("login_password", password)
                            .addEncoded("login_not_save", "0")
                            .build()).build();

            l72.f().newCall(req).enqueue(new Callback() {
                // A network failure is ignored, so in that case the user sees no message and the
                // form is already closed.
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, final Response response) {
                    try {
                        RelativeLayout CoordinatorLayout = findViewById(R.id.account_settings);
                        String source = response.body().string();
                        final JSONObject data = new JSONObject(source);
                        // The deletion markers are removed first so the regexes below match the
                        // real values. For example, headers with dle_user_id=deleted followed by
                        // dle_user_id=123; leave dle_user_id=123; as the first match.
                        String cookieHeader = response.headers().toString().replace("dle_user_id=deleted", "").replace("dle_password=deleted", "");

                        if (data.getBoolean("success")) {
                            // The result has the form dle_user_id=A; dle_password=B; where A and B
                            // are the first groups of the two patterns.
                            String sessionCookie = String.format("%s %s", String.format("dle_user_id=%s;", RegexHelpers.firstGroup(cookieHeader, "dle_user_id=([^-]+);")), String.format("dle_password=%s;", RegexHelpers.firstGroup(cookieHeader, "dle_password=([^-]+);")));

                            RezkaLoggedPrefs.set(AccountSettings.this, true);
                            RezkaUserNamePrefs.set(AccountSettings.this, username);
                            // The typed password itself is stored as well, next to the cookie
                            // string.
                            RezkaPasswordPrefs.set(AccountSettings.this, password);
                            RezkaCookiesIndexPrefs.set(AccountSettings.this, sessionCookie);

                            Snackbar.make(CoordinatorLayout, R.string.auth_success, Snackbar.LENGTH_LONG).show();

                            // Restart the app so the new session is picked up everywhere
                            Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                            // NEW_TASK together with CLEAR_TASK drops the current task so the
                            // relaunched app starts fresh; System.exit then ends this process, so
                            // in-memory state from before the login does not carry over.
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                            finish();
                            System.exit(0);

                        } else {
                            // When success is false, the server's message is rendered from HTML.
                            // Any parse error, such as a non-JSON body, is swallowed without a
                            // message.
                            Snackbar.make(CoordinatorLayout, Html.fromHtml(data.getString("message")), Snackbar.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }

        private void showLoginDialog() {
            LayoutInflater inflater = getLayoutInflater();
            View my_view = inflater.inflate(R.layout.dialog_login, null);
            final EditText nm = my_view.findViewById(R.id.d_login);
            final EditText pt = my_view.findViewById(R.id.d_pass);
            final MaterialDialog.Builder dialog = new MaterialDialog.Builder(AccountSettings.this)
                    .customView(my_view, true)
                    .title(R.string.authenticate_title)
                    .positiveText(R.string.login)
                    .negativeText(R.string.registration)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            RelativeLayout CoordinatorLayout = findViewById(R.id.account_settings);
                            String username = nm.getText().toString();
                            String password = pt.getText().toString();
                            // The limits match FilmixLogin: 3 to 60 characters for the login and
                            // at least 4 characters for the password.
                            if ((username.length() < 3) | (username.length() > 60)) {
                                Snackbar.make(CoordinatorLayout, AccountSettings.this.getString(R.string.r_login_error_1), Snackbar.LENGTH_SHORT).show();
                            } else if (password.length() < 4) {
                                Snackbar.make(CoordinatorLayout, R.string.r_pass_error_1, Snackbar.LENGTH_SHORT).show();
                            } else {
                                login(username, password);
                            }
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            BrowserOpener.open(AccountSettings.this, "https://rezka.ag/");
                        }
                    });
            dialog.build().show();
        }

        /**
         * The sync checkbox writes RezkaSyncPreferences as soon as it changes, whichever button
         * closes the dialog. Exit clears the logged flag, cookies, password and user name, while
         * close leaves them all in place.
         */
        private void showLogoutDialog() {
            new MaterialDialog.Builder(AccountSettings.this)
                    .title(R.string.account_exit)
                    .content(String.format(getString(R.string.rezka_logout_msg), RezkaUserNamePrefs.get(AccountSettings.this)))
                    .negativeText(R.string.btn_exit)
                    .negativeColorRes(R.color.background_color)
                    .checkBoxPrompt("Синхронизация", RezkaSyncPreferences.get(AccountSettings.this), new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            RezkaSyncPreferences.set(AccountSettings.this, isChecked);
                        }

                    })
                    .positiveText(R.string.close)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            RezkaLoggedPrefs.set(AccountSettings.this, false);
                            RezkaCookiesIndexPrefs.set(AccountSettings.this, "");
                            RezkaPasswordPrefs.set(AccountSettings.this, "");
                            RezkaUserNamePrefs.set(AccountSettings.this, "");
                        }
                    })
                    .show();
        }

    }

    private void showSeasonvarLoginDialog() {

        View my_view = this.getLayoutInflater().inflate(R.layout.dialog_login, null);
        final EditText nm = my_view.findViewById(R.id.d_login);
        final EditText pt = my_view.findViewById(R.id.d_pass);
        final MaterialDialog.Builder dialog = new MaterialDialog.Builder(this)
                .customView(my_view, true)
                .title(R.string.authenticate_title)
                .positiveText(R.string.login)
                .negativeText(R.string.registration)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        RelativeLayout CoordinatorLayout = findViewById(R.id.account_settings);
                        String username = nm.getText().toString();
                        String password = pt.getText().toString();
                        // Unlike the other forms, invalid input is ignored silently:
                        // submitSeasonvarLogin runs only for a login of 3 to 256 characters and a
                        // password of at least 2 characters.
                        if (!((username.length() < 3) | (username.length() > 256)) && password.length() >= 2) {
                            submitSeasonvarLogin(username, password);
                        }
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        BrowserOpener.open(AccountSettings.this, String.format("%s/?mod=reg", "http://seasonvar.ru"));
                    }
                });
        dialog.build().show();

    }

    private void submitSeasonvarLogin(String username , String password) {
    }

    private void handleSeasonvarLogout() {
    }

    /**
     * Copies the code held in the tapped Button's content description to the clipboard, then opens
     * the button's own text as the address in the browser.
     */
    public void on_kp_activate(View view) {
        Button tx = (Button) view;
        String link = tx.getText().toString();
        String copiedTxt = tx.getContentDescription().toString();
        // The code serves as both the ClipData label and its text.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(copiedTxt, copiedTxt);
        clipboard.setPrimaryClip(clip);
        Toast toast = Toast.makeText(this, "Код устройства скопирована в буфер обмена", Toast.LENGTH_LONG);
        toast.show();
        BrowserOpener.open(this, link);
    }
}
