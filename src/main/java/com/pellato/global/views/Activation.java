/*
 * Shows the device's Android id and asks the licence server whether that id has paid, both on
 * opening and on the check button. A buy tap opens the server's payment page for the same id. The
 * request runs on OkHttp's callback thread, and each status update is posted back with
 * runOnUiThread because views may only be touched on the main thread.
 */
package com.pellato.global.views;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.global.widgets.WebActivity;

import java.io.IOException;

import app.ads.internal.AppThemePrefs;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * MainApp's "turn ads off" item: this device's ads-off licence. It asks the licence server whether
 * the device has paid and shows the answer; buying goes through the payment page (WebActivity,
 * which hands the payment link to another app). No key is made or stored here, and the ads stay as
 * AdsHelper decides.
 */
public class Activation extends AppCompatActivity {
    /**
     * Base URL for both the status query and the payment page.
     */
    private static final String SERVER = "https://activation.example";
    private String device;
    private TextView status;

    private void checkPurchase() {
        status.setText(R.string.activation_checking);
        Request request = new Request.Builder().url(SERVER + "/api/status?device=" + device).build();
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, off the main thread, because string() does I/O and can be
                // consumed only once; the UI runnable gets the body and success flag as captured
                // finals.
                final String body = response.body().string();
                final boolean ok = response.isSuccessful();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A non-success status becomes an exception carrying the server's
                            // "error" field, or an empty message if that field is absent, so it
                            // ends in the same error text as bad JSON.
                            if (!ok) {
                                throw new IOException(new JSONObject(body).optString("error"));
                            }
                            // getBoolean throws if "paid" is missing or not a boolean, which the
                            // catch below reports as an error.
                            status.setText(new JSONObject(body).getBoolean("paid") ? R.string.activation_paid : R.string.activation_unpaid);
                        } catch (Exception e) {
                            status.setText(getString(R.string.activation_error, e.getMessage()));
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        status.setText(getString(R.string.activation_error, e.getMessage()));
                    }
                });
            }
        });
    }

    public void on_buy_clicked(View view) {
        Intent intent = new Intent(this, WebActivity.class);
        // The payment page is keyed by the same device id that checkPurchase queries, so a later
        // check can find the purchase.
        intent.putExtra("u", SERVER + "/pay?device=" + device);
        startActivity(intent);
    }

    public void on_check_clicked(View view) {
        checkPurchase();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to the inflated views; if no
        // branch matches, the manifest theme stays.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.ads_off);
        // The purchase belongs to the device, named by its Android id.
        device = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings.Secure.getString can return null, and the fallback keeps "null" out of the
        // query and the label.
        if (device == null) {
            device = "unknown";
        }
        ((TextView) findViewById(R.id.activation_device)).setText(device);
        status = findViewById(R.id.activation_status);
        // The status is checked on every creation, including after a rotation.
        checkPurchase();
    }
}
