package com.pellato.filmix.Views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.filmix.Helpers.Auth;
import com.pellato.global.frameworks.App;

import java.io.IOException;

import app.ads.internal.AppThemePrefs;
import app.ads.internal.FxApiVPrefs;
import app.ads.internal.FxTokenPrefs;
import app.ads.internal.PrefsUtils;
import app.ads.internal.UserNamePrefs;
import app.ads.internal.l72;
import app.ads.internal.yd3;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * The signed-in Filmix account: its login and PRO status, read from the API's profile
 * ({"user_data": {login, is_pro, is_pro_plus, pro_date}}), and the way to its linked devices.
 */
public class Account extends AppCompatActivity {

    /** At start with a stored login: reloads the profile, so the login name and PRO status are current. */
    public static void openAccount() {
        loadProfile(App.getAppContext(), null);
    }

    /** After a new login: reads the account's PRO status again. */
    public static void refreshProStatus() {
        loadProfile(App.getAppContext(), null);
    }

    /** Stores the PRO status of a profile reply; a reply without user_data changes nothing. */
    public static void savePlusStatus(String json, Context context) {
        try {
            JSONObject user = new JSONObject(json).getJSONObject("user_data");
            yd3.b(context, user.optBoolean("is_pro") || user.optBoolean("is_pro_plus"));
            if (user.has("login")) {
                UserNamePrefs.set(context, user.getString("login"));
            }
        } catch (Exception ignored) {
        }
    }

    /** The profile of the stored login (API v2 when FxApiVPrefs, else android.php), then shown on screen when given one. */
    private static void loadProfile(final Context context, final Account screen) {
        Request request = new Request.Builder()
                .url(FxApiVPrefs.get() ? PrefsUtils.getFxApiDomain(context) + "/api/v2/user_profile" + Auth.authedUrlPath("?")
                        : PrefsUtils.getFxApiDomain(context) + "/android.php?get_profile" + Auth.authedUrlPath("&"))
                .addHeader("Cookie", Auth.buildCookieHeader(context))
                .addHeader("X-FX-Token", FxTokenPrefs.get(context))
                .build();
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (screen != null) {
                    screen.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            screen.show();
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (response.isSuccessful()) {
                    savePlusStatus(body, context);
                }
                if (screen != null) {
                    screen.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            screen.show();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        setTitle("Аккаунт Filmix");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        show();
        loadProfile(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        show();
    }

    private void show() {
        ((TextView) findViewById(R.id.account_login)).setText(UserNamePrefs.get(this));
        ((TextView) findViewById(R.id.account_pro)).setText(yd3.a(this) ? "PRO" : "Без PRO");
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** The devices linked to the account; that screen also signs out. */
    public void on_devices_clicked(View view) {
        startActivity(new Intent(this, FxApiVPrefs.get() ? com.pellato.filmix.Views.v2.AuthAdvanced.class
                : com.pellato.filmix.Views.API.AuthAdvanced.class));
    }
}
