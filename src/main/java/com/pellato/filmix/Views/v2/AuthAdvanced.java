/*
 * Lists the devices linked to the user's account and lets the user remove one or clear the locally
 * stored login. onCreate requests the device list with the auth cookie and fills deviceIds in the
 * same order as the displayed model names, so a tapped row's position gives its device id. After a
 * confirmation dialog, a tap sends a remove request for that id. A reply carrying the success
 * message then calls Auth.requestDeviceCodeV2Authed and closes the screen. on_fx_c_d only rewrites
 * stored preferences and makes no network call.
 */
package com.pellato.filmix.Views.v2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.pellato.filmix.Helpers.Auth;
import com.pellato.global.frameworks.App;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ads.internal.FilmixDleHashPrefs;
import app.ads.internal.FilmixDlePasswordPrefs;
import app.ads.internal.FilmixDleUserIdPrefs;
import app.ads.internal.FxTokenPrefs;
import app.ads.internal.UserNamePrefs;
import app.ads.internal.l72;
import app.ads.internal.pe3;
import okhttp3.Call;
import app.ads.internal.FilmixTokenPrefs;
import okhttp3.Callback;
import app.ads.internal.PrefsUtils;
import app.ads.internal.yd3;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

@SuppressWarnings("ALL")
public class AuthAdvanced extends AppCompatActivity {
    /**
     * Filled only when the list response arrives, in step with the adapter rows, so position i
     * maps to the id of row i.
     */
    private List<String> deviceIds;

    private ListView listView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_advanced);

        setTitle("Аккаунт Filmix");
        deviceIds = new ArrayList<>();
        listView = (ListView) findViewById(R.id.fx_console_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemClicked, final int position, long id) {
                // Relies on simple_list_item_1 rows being inflated as AppCompatTextView under an
                // AppCompatActivity. The row text, which is the device model, fills the
                // confirmation message.
                AppCompatTextView textView = (AppCompatTextView) itemClicked;

                new AlertDialog.Builder(AuthAdvanced.this)
                        .setMessage(String.format(getString(R.string.fx_c_mess), textView.getText().toString()))
                        .setPositiveButton("Да", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                OkHttpClient httpClient = l72.e();
                                Request request = new Request.Builder()
                                        .addHeader("Cookie", Auth.buildCookieHeader(App.getAppContext()))
                                        .url(String.format("%s/adgvn/device/remove?id=%s%s", PrefsUtils.getFxDomain(App.getAppContext()), deviceIds.get(position), Auth.authedUrlPath("&")))
                                        .build();
                                httpClient.newCall(request).enqueue(new Callback() {
                                    @Override
                                    public void onResponse(Call call, final Response response) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    String res = response.body().string();
                                                    JSONObject obj = new JSONObject(res);
                                                    // Success is judged only by the exact message text,
                                                    // compared ignoring case. The HTTP status is not
                                                    // checked, so any reply is parsed, and a non-JSON
                                                    // body lands in the catch below.
                                                    if (obj.getString("message").equalsIgnoreCase("Устройство удалено!")) {
                                                        // Auth.requestDeviceCodeV2Authed is called before
                                                        // finish, with this activity as context.
                                                        Auth.requestDeviceCodeV2Authed(AuthAdvanced.this);
                                                        finish();
                                                    } else {
                                                        Toast.makeText(AuthAdvanced.this, String.format("Не удалось удалить: %s", obj.getString("message")), Toast.LENGTH_SHORT).show();
                                                    }
                                                } catch (Exception e) {
                                                    Toast.makeText(AuthAdvanced.this, String.format("Не удалось удалить: %s", e.getMessage()), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(Call call, final IOException e) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(AuthAdvanced.this, String.format("Не удалось удалить: %s", e.getMessage()), Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                });
                            }
                        })
                        .setNegativeButton("Нет", new DialogInterface.OnClickListener() {
                            // Does nothing; the dialog simply closes.
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        })
                        .show();
            }
        });
        progressBar = (ProgressBar) findViewById(R.id.fx_c_progress);
        // The list is fetched once, during onCreate. After a failure only a toast is shown, with
        // no retry.
        OkHttpClient httpClient = l72.e();
        Request request = new Request.Builder()
                .addHeader("Cookie", Auth.buildCookieHeader(this))
                .url(PrefsUtils.getFxDomain(this) + "/adgvn/device/list" + Auth.authedUrlPath("?"))
                .build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner is hidden before parsing, so it is gone whether or not the
                        // body parses.
                        progressBar.setVisibility(View.GONE);
                        try {
                            String res = response.body().string();
                            JSONObject obj = new JSONObject(res);
                            JSONArray arr = obj.getJSONArray("items");
                            ArrayList<String> dvcs = new ArrayList<>();
                            // Every item must have both "model" and "id". A missing key throws
                            // partway through the loop, and the toast is shown without any adapter
                            // being set.
                            for (int i = 0; i < arr.length(); i++) {
                                dvcs.add(arr.getJSONObject(i).getString("model"));
                                deviceIds.add(arr.getJSONObject(i).getString("id"));
                            }
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                                    AuthAdvanced.this,
                                    android.R.layout.simple_list_item_1,
                                    dvcs);
                            listView.setAdapter(arrayAdapter);
                        } catch (Exception e) {
                            Toast.makeText(AuthAdvanced.this, "Ошибка: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(AuthAdvanced.this, "Ошибка: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Takes a View, the signature an onClick attribute needs. It overwrites the stored user name,
     * hash, password and user id with "deleted", empties both tokens, and sets the pe3.b and yd3.b
     * values to false before closing.
     */
    public void on_fx_c_d(View view) {
        UserNamePrefs.set(this, "deleted");
        FilmixDleHashPrefs.set(this, "deleted");
        FilmixDlePasswordPrefs.set(this, "deleted");
        FilmixDleUserIdPrefs.set(this, "deleted");
        pe3.b(this, false);
        FilmixTokenPrefs.set(this, "");
        yd3.b(this, false);
        FxTokenPrefs.set(this, "");
        finish();
    }
}
