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
import app.ads.internal.ad3;
import app.ads.internal.b53;
import app.ads.internal.dh3;
import app.ads.internal.ic2;
import app.ads.internal.ie3;
import app.ads.internal.ih3;
import app.ads.internal.ij3;
import app.ads.internal.iw2;
import app.ads.internal.jb3;
import app.ads.internal.jh3;
import app.ads.internal.kb3;
import app.ads.internal.kh3;
import app.ads.internal.l72;
import app.ads.internal.lb3;
import app.ads.internal.mb3;
import app.ads.internal.nh3;
import app.ads.internal.o42;
import app.ads.internal.pe3;
import app.ads.internal.sb;
import app.ads.internal.tp;
import app.ads.internal.u04;
import app.ads.internal.ug3;
import app.ads.internal.vb;
import app.ads.internal.vf3;
import app.ads.internal.wf3;
import app.ads.internal.wy3;
import app.ads.internal.x74;
import app.ads.internal.xf3;
import app.ads.internal.xp1;
import app.ads.internal.zi2;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

import ua.valnono.RezkaDiagnosis;

public class AccountSettings extends AppCompatActivity {

    @Override
    public boolean R() {
        finish();
        return super.R();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (ij3.a(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (ij3.a(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (ij3.a(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_settings);
        setTitle(R.string.settings);
        K().B(R.string.accounts);
        K().t(true);
        final String accounts[] = getResources().getStringArray(R.array.online_accounts);
        ListView account_list = findViewById(R.id.accounts_list);
        account_list.setOnItemClickListener((parent, view, position, id) -> {
            switch ((String) accounts[position]) {
                case "Kinopub": {
                    if (wf3.a(AccountSettings.this)) {
                        new KinopubLogin().showLogoutDialog();
                    } else {
                        new KinopubLogin().requestDeviceCode();
                    }
                    break;
                }
                case "Filmix": {
                    if (pe3.a(AccountSettings.this)) {
                        Intent intent = new Intent(AccountSettings.this, Account.class);
                        startActivity(intent);
                    } else {
                        if (ie3.a()) {
                            new FilmixLogin().showLoginDialog();
                        } else {
                            new SeasonvarLogin().showLoginDialog();
                        }
                    }
                    break;
                }
                case "Rutracker": {
                    if (jb3.a(AccountSettings.this)) {
                        new RutrackerLogin().showLogoutDialog();
                    } else {
                        new RutrackerLogin().showLoginDialog();
                    }
                    break;

                }
                case "Seasonvar": {
                    if (mb3.a(this)) {
                        handleSeasonvarLogout();
                    } else {
                        showSeasonvarLoginDialog();
                    }
                    break;
                }
                case "Rezka": {
                    if (dh3.a(AccountSettings.this)) {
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

    private class RutrackerLogin {
        private void loginWithoutCaptcha(final String username, final String password) {
            RelativeLayout CoordinatorLayout = findViewById(R.id.account_settings);
            final OkHttpClient client = new OkHttpClient.Builder()
                    .d(false)
                    .e(false)
                    .a();
            FormBody formBody = new FormBody.Builder()
                    .b("login_username", username)
                    .b("login_password", password)
                    .b("login", "Вход")
                    .c();
            Request request = new Request.Builder()
                    .h(String.format("%s/forum/login.php", nh3.a(App.getAppContext())))
                    .a("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36")
                    .e("POST", formBody)
                    .b();
            try {
                Response response = client.s(request).B();
                String body = response.a().m();
                if (body.contains("Вы ввели неверное/неактивное имя пользователя или неверный пароль")) {
                    Snackbar.d0(CoordinatorLayout, R.string.rutracker_login_error, Snackbar.LENGTH_SHORT).Q();
                } else if (body.contains("Пожалуйста, введите код подтверждения (символы, изображенные на картинке)")) {
                    // Captcha required: pull the image, its session id and the input field name from the page
                    String captchaUrl = "";
                    try {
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
                    if (captchaUrl.length() > 0 & capSid.length() > 0 & capCodeField.length() > 0) {
                        showCaptchaLoginDialog(captchaUrl, capSid, capCodeField, username, password);
                    } else {
                        Snackbar.d0(CoordinatorLayout, R.string.seasonvar_login_error, Snackbar.LENGTH_SHORT).Q();
                    }
                } else {
                    String cookie = response.n().toString();
                    if (cookie.contains("bb_session=")) {
                        cookie = cookie.substring(cookie.indexOf("bb_session="));
                        cookie = cookie.substring(0, cookie.indexOf(";")) + ";";
                        jb3.b(AccountSettings.this, true);
                        kb3.b(AccountSettings.this, cookie);
                        lb3.b(AccountSettings.this, username);
                        Snackbar.d0(CoordinatorLayout, R.string.auth_success, Snackbar.LENGTH_SHORT).Q();
                    } else {
                        Snackbar.d0(CoordinatorLayout, R.string.seasonvar_login_error, Snackbar.LENGTH_SHORT).Q();
                    }
                }
            } catch (Exception e) {
                if (e.getMessage() != null && e.getMessage().equals("Chain validation failed")) {
                    Toast.makeText(AccountSettings.this, getString(R.string.date_time_error), Toast.LENGTH_SHORT).show();
                }
                Snackbar.d0(CoordinatorLayout, R.string.seasonvar_login_error, Snackbar.LENGTH_SHORT).Q();
                Log.e("ex", e.getMessage() + " / ");
            }
        }

        private void loginWithCaptcha(final String username, final String password, final String capNameField, final String capSid, final String capCode) {
            ic2.a(AccountSettings.this);
            RelativeLayout CoordinatorLayout = findViewById(R.id.account_settings);
            final OkHttpClient client = new OkHttpClient.Builder()
                    .d(false)
                    .e(false)
                    .a();
            FormBody formBody = new FormBody.Builder()
                    .b("cap_sid", capSid)
                    .b(capNameField, capCode)
                    .b("login_username", username)
                    .b("login_username", username)
                    .b("login_password", password)
                    .b("login", "Вход")
                    .c();
            Request request = new Request.Builder()
                    .h(String.format("%s/forum/login.php", nh3.a(App.getAppContext())))
                    .e("POST", formBody)
                    .b();
            try {
                Response response = client.s(request).B();
                String body = response.a().m();
                if (body.contains("Вы ввели неверное/неактивное имя пользователя или неверный пароль")) {
                    Snackbar.d0(CoordinatorLayout, R.string.rutracker_login_error, Snackbar.LENGTH_SHORT).Q();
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
                        showCaptchaLoginDialog(captchaUrl, capSid1, capCodeField, username, password);
                    } else {
                        Snackbar.d0(CoordinatorLayout, R.string.seasonvar_login_error, Snackbar.LENGTH_SHORT).Q();
                    }
                } else {
                    String cookie = response.n().toString();
                    if (cookie.contains("bb_session=")) {
                        cookie = cookie.substring(cookie.indexOf("bb_session="));
                        cookie = cookie.substring(0, cookie.indexOf(";")) + ";";
                        jb3.b(AccountSettings.this, true);
                        kb3.b(AccountSettings.this, cookie);
                        lb3.b(AccountSettings.this, username);
                        Snackbar.d0(CoordinatorLayout, R.string.auth_success, Snackbar.LENGTH_SHORT).Q();
                    } else {
                        Snackbar.d0(CoordinatorLayout, R.string.seasonvar_login_error, Snackbar.LENGTH_SHORT).Q();
                    }
                }
            } catch (Exception ignored) {
                Snackbar.d0(CoordinatorLayout, R.string.seasonvar_login_error, Snackbar.LENGTH_SHORT).Q();
            }
        }

        private void showCaptchaLoginDialog(String capUrl, String capSid, final String capCodeField, String login, String password) {

            ic2.a(AccountSettings.this);
            View my_view = getLayoutInflater().inflate(R.layout.dialog_login_second, null);
            final EditText nm = my_view.findViewById(R.id.d_login);
            final EditText pt = my_view.findViewById(R.id.d_pass);
            final EditText cp = my_view.findViewById(R.id.d_captcha);
            final ImageView cpImgView = my_view.findViewById(R.id.d_cap);
            o42.v(AccountSettings.this)
                    .r(capUrl)
                    .v0(cpImgView);
            nm.setText(login);
            pt.setText(password);

            final zi2.e dialog = new zi2.e(AccountSettings.this)
                    .l(my_view, true)
                    .M(R.string.authenticate_title)
                    .G(R.string.login)
                    .z(R.string.registration)
                    .F(new zi2.m() {
                        @Override
                        public void a(zi2 dialog, tp which) {
                            RelativeLayout CoordinatorLayout = findViewById(R.id.account_settings);
                            String username = nm.getText().toString();
                            String password = pt.getText().toString();
                            String captcha = cp.getText().toString();
                            if ((username.length() < 3) | (username.length() > 256)) {
                                Snackbar.e0(CoordinatorLayout, AccountSettings.this.getString(R.string.r_login_error_1), Snackbar.LENGTH_SHORT).Q();
                            } else if (password.length() < 2) {
                                Snackbar.d0(CoordinatorLayout, R.string.r_pass_error_1, Snackbar.LENGTH_SHORT).Q();
                            } else {
                                loginWithCaptcha(username, password, capCodeField, capSid, captcha);
                            }
                        }
                    })
                    .E(new zi2.m() {
                        @Override
                        public void a(zi2 dialog, tp which) {
                            x74.a(AccountSettings.this, String.format("%s/forum/profile.php?mode=register", nh3.a(App.getAppContext())));
                        }
                    });
            dialog.c().show();
        }

        private void showLoginDialog() {
            View my_view = getLayoutInflater().inflate(R.layout.dialog_login, null);
            final EditText nm = my_view.findViewById(R.id.d_login);
            final EditText pt = my_view.findViewById(R.id.d_pass);
            final zi2.e dialog = new zi2.e(AccountSettings.this)
                    .l(my_view, true)
                    .M(R.string.authenticate_title)
                    .G(R.string.login)
                    .z(R.string.registration)
                    .F(new zi2.m() {
                        @Override
                        public void a(zi2 dialog, tp which) {
                            RelativeLayout CoordinatorLayout = findViewById(R.id.account_settings);
                            String username = nm.getText().toString();
                            String password = pt.getText().toString();
                            if ((username.length() < 3) | (username.length() > 256)) {
                                Snackbar.e0(CoordinatorLayout, AccountSettings.this.getString(R.string.r_login_error_1), Snackbar.LENGTH_SHORT).Q();
                            } else if (password.length() < 2) {
                                Snackbar.d0(CoordinatorLayout, R.string.r_pass_error_1, Snackbar.LENGTH_SHORT).Q();
                            } else {
                                loginWithoutCaptcha(username, password);
                            }
                        }
                    })
                    .E(new zi2.m() {
                        @Override
                        public void a(zi2 dialog, tp which) {
                            x74.a(AccountSettings.this, String.format("%s/forum/profile.php?mode=register", nh3.a(App.getAppContext())));
                        }
                    });
            dialog.c().show();
        }

        private void showLogoutDialog() {

            new zi2.e(AccountSettings.this)
                    .M(R.string.account_exit)
                    .k(String.format(getString(R.string.rutracker_logout_msgs), lb3.a(AccountSettings.this)))
                    .z(R.string.btn_exit)
                    .y(R.color.background_color)
                    .G(R.string.mw_cancel)
                    .E(new zi2.m() {
                        @Override
                        public void a(zi2 dialog, tp which) {
                            jb3.b(AccountSettings.this, false);
                        }
                    })
                    .L();

        }
    }

    public class KinopubLogin {
        private void unlinkDevice(String token) {
            Request request = new Request.Builder()
                    .h("https://api.service-kp.com/v1/device/unlink")
                    .a("Authorization", "Bearer " + token)
                    .f(new FormBody.Builder()
                            .c())
                    .b();
            l72
                    .f()
                    .s(request)
                    .m(new vb() {
                        @Override
                        public void b(sb call, IOException e) {
                        }

                        @Override
                        public void a(sb call, final Response response) {}

                    });
        }
        private void notifyDevice(String token) {
            try {
                String soft=String.format("Android %s",Build.VERSION.RELEASE);
                String hard = String.format("%s %s", Build.MANUFACTURER, Build.MODEL);

                Request request = new Request.Builder()
                        .h("https://api.service-kp.com/v1/device/notify")
                        .a("Authorization", "Bearer " + token)
                        .f(new FormBody.Builder()
                                .b("title", "Кино HD")
                                .b("hardware", hard)
                                .b("software", soft)
                                .c())
                        .b();
                l72
                        .f()
                        .s(request)
                        .m(new vb() {
                            @Override
                            public void b(sb call, IOException e) {
                            }

                            @Override
                            public void a(sb call, final Response response) {
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void pollToken(final String deviceCode, zi2 dialog, Handler handler) {
            final String url = "https://api.service-kp.com/oauth2/device?grant_type=device_token&client_id=android&client_secret=YOUR_CLIENT_SECRET";
            Request request = new Request.Builder()
                    .h(url)
                    .f(new FormBody.Builder().b("code", deviceCode).c())
                    .b();
            l72
                    .f()
                    .s(request)
                    .m(new vb() {
                        @Override
                        public void b(sb call, IOException e) {
                            Log.e("FAIL", e.getMessage() + " / ");
                        }

                        @Override
                        public void a(sb call, final Response response) {
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    try {
                                        int code = response.c();
                                        if (code == 200) {
                                            handler.removeCallbacksAndMessages(null);
                                            dialog.dismiss();
                                            String source = response.a().m();
                                            JSONObject kp_api_response = new JSONObject(source);
                                            if (kp_api_response.has("access_token")) {
                                                if (!kp_api_response.isNull("access_token")) {
                                                    if (kp_api_response.getString("access_token").length() > 0) {

                                                        notifyDevice(kp_api_response.getString("access_token"));

                                                        vf3.b(AccountSettings.this, kp_api_response.getString("access_token"));
                                                        xf3.b(AccountSettings.this, kp_api_response.getString("refresh_token"));
                                                        wf3.b(AccountSettings.this, true);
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
                                    }
                                }

                            });
                        }

                    });
        }

        private void requestDeviceCode() {
            wy3.a(AccountSettings.this, true);
            final String url = "https://api.service-kp.com/oauth2/device?grant_type=device_code&client_id=android&client_secret=YOUR_CLIENT_SECRET";
            Request request = new Request.Builder()
                    .h(url)
                    .f(new FormBody.Builder().c())
                    .b();
            l72
                    .f()
                    .s(request)
                    .m(new vb() {
                        @Override
                        public void b(sb call, IOException e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    wy3.a(AccountSettings.this, false);
                                    Toast.makeText(AccountSettings.this, "Не удалось запросить код: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void a(sb call, final Response response) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    wy3.a(AccountSettings.this, false);
                                    try {
                                        String source = response.a().m();
                                        JSONObject kp_api_response = new JSONObject(source);
                                        final String code = kp_api_response.getString("code");
                                        final String user_code = kp_api_response.getString("user_code");
                                        final int[] expires_in = {kp_api_response.getInt("expires_in")};
                                        View my_view = getLayoutInflater().inflate(R.layout.dialog_kp_usercode, null, false);
                                        Button activation_btn = my_view.findViewById(R.id.kp_dialog_activation_btn);
                                        activation_btn.setText(ad3.a(AccountSettings.this) + "/device");
                                        activation_btn.setContentDescription(user_code);
                                        TextView user_code_view = my_view.findViewById(R.id.kp_dialog_usercode);
                                        TextView expires_view = my_view.findViewById(R.id.kp_dialog_expires_in);
                                        ProgressBar progressBar = my_view.findViewById(R.id.kp_dialog_expires_in_progress);
                                        progressBar.setMax(expires_in[0]);
                                        progressBar.setProgress(expires_in[0]);
                                        user_code_view.setText(user_code);
                                        final zi2 dialog = new zi2.e(AccountSettings.this)
                                                .l(my_view, true)
                                                .L();
                                        Handler handler = new Handler();
                                        int[] expire_progress = {0};
                                        int[] poll_interval = {0};
                                        // Ticks every second: counts the code down and polls for the token every few ticks
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                int rest = expires_in[0];
                                                final int h = rest % 3600 / 60;
                                                final int m = rest % 60;
                                                final String timefmt = String.format("Код истечёт через %02d:%02d", h, m);
                                                expires_view.setText(timefmt);
                                                progressBar.setProgress(expires_in[0]);
                                                if (expire_progress[0] < expires_in[0]) {
                                                    handler.postDelayed(this, 1000);
                                                    expires_in[0]--;
                                                    if (poll_interval[0] < 5) {
                                                        poll_interval[0]++;
                                                    } else if (poll_interval[0] == 5) {
                                                        pollToken(code, dialog, handler);
                                                        poll_interval[0] = 0;
                                                    } else {
                                                        poll_interval[0] = 0;
                                                    }
                                                } else {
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

        private void showLogoutDialog() {
            new zi2.e(AccountSettings.this)
                    .M(R.string.account_exit)
                    .i(R.string.kinopub_logout_msg)
                    .z(R.string.btn_exit)
                    .y(R.color.background_color)
                    .G(R.string.mw_cancel)
                    .E(new zi2.m() {
                        @Override
                        public void a(zi2 dialog, tp which) {
                            unlinkDevice(vf3.a(getSettings()));
                            wf3.b(AccountSettings.this, false);
                            xf3.b(AccountSettings.this, "");
                            vf3.b(AccountSettings.this, "");
                        }
                    })
                    .L();
        }

        final AccountSettings getSettings() {
            return AccountSettings.this;
        }
    }

    public class FilmixLogin {

        // Outer activity, reached from the response callbacks
        final AccountSettings settings = AccountSettings.this;

        private void login(final String username, final String paddword) {
            final zi2 dialog = new zi2.e(AccountSettings.this)
                    .I(true, 0)
                    .K(true)
                    .e(false)
                    .i(R.string.authenticating)
                    .L();
            FormBody formBody = new FormBody.Builder()
                    .a("login_password", paddword)
                    .a("login_name", username)
                            .a("login_not_save","1")
                    .a("login", "submit")
                    .c();
            Request request = new Request.Builder()
                    .h(xp1.b(AccountSettings.this) + "/engine/ajax/user_auth.php")
                    .a("Accept", "*/*")
                    .a("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                            .a("User-Agent", u04.a())
                    .a("Referer", xp1.b(AccountSettings.this))
                    .a("Cookie", "x-auth=4; x-a-key=YOUR_ACCESS_KEY;")
                    .a("X-Requested-With","XMLHttpRequest")
                    .f(formBody)
                    .b();
            l72
                    .d()
                    .s(request)
                    .m(new FilmixResponseCallback(this, dialog, username, paddword));
        }

        private void showLoginDialog() {
            View my_view = getLayoutInflater().inflate(R.layout.dialog_login, null);
            final EditText nm = my_view.findViewById(R.id.d_login);
            final EditText pt = my_view.findViewById(R.id.d_pass);
            final zi2.e dialog = new zi2.e(AccountSettings.this)
                    .l(my_view, true)
                    .M(R.string.authenticate_title)
                    .G(R.string.login)
                    .z(R.string.registration)
                    .F(new zi2.m() {
                        @Override
                        public void a(zi2 dialog, tp which) {
                            RelativeLayout CoordinatorLayout = findViewById(R.id.filmix_main_page);
                            String username = nm.getText().toString();
                            String password = pt.getText().toString();
                            if ((username.length() < 3) | (username.length() > 60)) {
                                Snackbar.e0(CoordinatorLayout, AccountSettings.this.getString(R.string.r_login_error_1), Snackbar.LENGTH_SHORT).Q();
                            } else if (password.length() < 4) {
                                Snackbar.d0(CoordinatorLayout, R.string.r_pass_error_1, Snackbar.LENGTH_SHORT).Q();
                            } else {
                                login(username, password);
                            }
                        }
                    })
                    .E(new zi2.m() {
                        @Override
                        public void a(zi2 dialog, tp which) {
                            x74.a(AccountSettings.this, "https://filmix.ac/register");
                        }
                    });
            dialog.c().show();
        }

    }

    public class SeasonvarLogin {

        // Outer activity, reached from the response callbacks
        final AccountSettings settings = AccountSettings.this;

        private void login(final String username, final String paddword) {
            final zi2 dialog = new zi2.e(AccountSettings.this)
                    .I(true, 0)
                    .K(true)
                    .e(false)
                    .i(R.string.authenticating)
                    .L();
            FormBody formBody = new FormBody.Builder()
                    .a("login_password", paddword)
                    .a("login_name", username)
                    .a("login", "submit")
                    .c();
            Request request = new Request.Builder()
                    .h(xp1.c(AccountSettings.this) + "/android.php?get_profile")
                    .a("Accept", "")
                    .a("User-Agent", "")
                    .e("POST", b53.d(null, new byte[0]))
                    .f(formBody)
                    .b();
            l72
                    .a(AccountSettings.this)
                    .s(request)
                    .m(new SeasonvarResponseCallback(this, dialog, username, paddword));
        }

        private void showLoginDialog() {
            View my_view = getLayoutInflater().inflate(R.layout.dialog_login, null);
            final EditText nm = my_view.findViewById(R.id.d_login);
            final EditText pt = my_view.findViewById(R.id.d_pass);
            final zi2.e dialog = new zi2.e(AccountSettings.this)
                    .l(my_view, true)
                    .M(R.string.authenticate_title)
                    .G(R.string.login)
                    .z(R.string.registration)
                    .F(new zi2.m() {
                        @Override
                        public void a(zi2 dialog, tp which) {
                            RelativeLayout CoordinatorLayout = findViewById(R.id.account_settings);
                            String username = nm.getText().toString();
                            String password = pt.getText().toString();
                            if ((username.length() < 3) | (username.length() > 60)) {
                                Snackbar.e0(CoordinatorLayout, AccountSettings.this.getString(R.string.r_login_error_1), Snackbar.LENGTH_SHORT).Q();
                            } else if (password.length() < 4) {
                                Snackbar.d0(CoordinatorLayout, R.string.r_pass_error_1, Snackbar.LENGTH_SHORT).Q();
                            } else {
                                login(username, password);
                            }
                        }
                    })
                    .E(new zi2.m() {
                        @Override
                        public void a(zi2 dialog, tp which) {
                            x74.a(AccountSettings.this, String.format("%s/register", "https://filmix.today"));
                        }
                    });
            dialog.c().show();
        }

    }

    public class RezkaLogin {
        private void login(final String username, final String password) {

            Request req = new Request.Builder()
                    .h(String.format("%s/ajax/login/", xp1.f(AccountSettings.this)))
                    .d(RezkaDiagnosis.buildHeaders())
                    .a("X-Requested-With", "XMLHttpRequest")
                    .f(new FormBody.Builder()
                            .b("login_name", username)
                            .b("login_password", password)
                            .b("login_not_save", "0")
                            .c()).b();

            l72.f().s(req).m(new vb() {
                @Override
                public void b(sb call, IOException e) {
                }

                @Override
                public void a(sb call, final Response response) {
                    try {
                        RelativeLayout CoordinatorLayout = findViewById(R.id.account_settings);
                        String source = response.a().m();
                        final JSONObject data = new JSONObject(source);
                        String cookieHeader = response.n().toString().replace("dle_user_id=deleted", "").replace("dle_password=deleted", "");

                        if (data.getBoolean("success")) {
                            String sessionCookie = String.format("%s %s", String.format("dle_user_id=%s;", iw2.a(cookieHeader, "dle_user_id=([^-]+);")), String.format("dle_password=%s;", iw2.a(cookieHeader, "dle_password=([^-]+);")));

                            dh3.b(AccountSettings.this, true);
                            jh3.b(AccountSettings.this, username);
                            kh3.a(AccountSettings.this, password);
                            ug3.b(AccountSettings.this, sessionCookie);

                            Snackbar.d0(CoordinatorLayout, R.string.auth_success, Snackbar.LENGTH_LONG).Q();

                            // Restart the app so the new session is picked up everywhere
                            Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                            finish();
                            System.exit(0);

                        } else {
                            Snackbar.e0(CoordinatorLayout, Html.fromHtml(data.getString("message")), Snackbar.LENGTH_LONG).Q();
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
            final zi2.e dialog = new zi2.e(AccountSettings.this)
                    .l(my_view, true)
                    .M(R.string.authenticate_title)
                    .G(R.string.login)
                    .z(R.string.registration)
                    .F(new zi2.m() {
                        @Override
                        public void a(zi2 dialog, tp which) {
                            RelativeLayout CoordinatorLayout = findViewById(R.id.account_settings);
                            String username = nm.getText().toString();
                            String password = pt.getText().toString();
                            if ((username.length() < 3) | (username.length() > 60)) {
                                Snackbar.e0(CoordinatorLayout, AccountSettings.this.getString(R.string.r_login_error_1), Snackbar.LENGTH_SHORT).Q();
                            } else if (password.length() < 4) {
                                Snackbar.d0(CoordinatorLayout, R.string.r_pass_error_1, Snackbar.LENGTH_SHORT).Q();
                            } else {
                                login(username, password);
                            }
                        }
                    })
                    .E(new zi2.m() {
                        @Override
                        public void a(zi2 dialog, tp which) {
                            x74.a(AccountSettings.this, "https://rezka.ag/");
                        }
                    });
            dialog.c().show();
        }

        private void showLogoutDialog() {
            new zi2.e(AccountSettings.this)
                    .M(R.string.account_exit)
                    .k(String.format(getString(R.string.rezka_logout_msg), jh3.a(AccountSettings.this)))
                    .z(R.string.btn_exit)
                    .y(R.color.background_color)
                    .f("Синхронизация", ih3.a(AccountSettings.this), new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            ih3.b(AccountSettings.this, isChecked);
                        }

                    })
                    .G(R.string.close)
                    .E(new zi2.m() {
                        @Override
                        public void a(zi2 dialog, tp which) {
                            dh3.b(AccountSettings.this, false);
                            ug3.b(AccountSettings.this, "");
                            kh3.a(AccountSettings.this, "");
                            jh3.b(AccountSettings.this, "");
                        }
                    })
                    .L();
        }

    }

    private void showSeasonvarLoginDialog() {

        View my_view = this.getLayoutInflater().inflate(R.layout.dialog_login, null);
        final EditText nm = my_view.findViewById(R.id.d_login);
        final EditText pt = my_view.findViewById(R.id.d_pass);
        final zi2.e dialog = new zi2.e(this)
                .l(my_view, true)
                .M(R.string.authenticate_title)
                .G(R.string.login)
                .z(R.string.registration)
                .F(new zi2.m() {
                    @Override
                    public void a(zi2 dialog, tp which) {
                        RelativeLayout CoordinatorLayout = findViewById(R.id.account_settings);
                        String username = nm.getText().toString();
                        String password = pt.getText().toString();
                        if (!((username.length() < 3) | (username.length() > 256)) && password.length() >= 2) {
                            submitSeasonvarLogin(username, password);
                        }
                    }
                })
                .E(new zi2.m() {
                    @Override
                    public void a(zi2 dialog, tp which) {
                        x74.a(AccountSettings.this, String.format("%s/?mod=reg", "http://seasonvar.ru"));
                    }
                });
        dialog.c().show();

    }

    private void submitSeasonvarLogin(String username , String password) {
    }

    private void handleSeasonvarLogout() {
    }

    public void on_kp_activate(View view) {
        Button tx = (Button) view;
        String link = tx.getText().toString();
        String copiedTxt = tx.getContentDescription().toString();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(copiedTxt, copiedTxt);
        clipboard.setPrimaryClip(clip);
        Toast toast = Toast.makeText(this, "Код устройства скопирована в буфер обмена", Toast.LENGTH_LONG);
        toast.show();
        x74.a(this, link);
    }
}
