/*
 * Lists the devices registered to the account and lets the user remove one, or wipe the stored
 * account data and leave. onCreate starts an asynchronous device list request. Its response fills
 * the ListView with model names and fills deviceIds with the matching ids in the same order, so a
 * tapped row's position indexes deviceIds. Confirming a removal sends a second request with that
 * id; when the server confirms it, Auth.requestDeviceToken is called and the screen closes.
 * on_fx_c_d overwrites the stored credential and token preferences and closes the screen.
 */
package com.pellato.filmix.Views.API;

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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import app.ads.internal.FilmixDleHashPrefs;
import app.ads.internal.FilmixDlePasswordPrefs;
import app.ads.internal.FilmixDleUserIdPrefs;
import app.ads.internal.FilmixTokenPrefs;
import app.ads.internal.FxTokenPrefs;
import app.ads.internal.PrefsUtils;
import app.ads.internal.UserNamePrefs;
import app.ads.internal.l72;
import app.ads.internal.pe3;
import app.ads.internal.yd3;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

public class AuthAdvanced extends AppCompatActivity {

    /**
     * One row per device model; rows line up index for index with deviceIds.
     */
    private ListView deviceList;

    private ProgressBar progressBar;
    /**
     * Device ids from the list response, in the order their models were given to the adapter.
     * Filled once per screen, never cleared, and read by row position when a removal is confirmed.
     */
    private List<String> deviceIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_advanced);
        setTitle("Аккаунт Filmix");
        deviceIds = new ArrayList<>();

        deviceList = (ListView) findViewById(R.id.fx_console_list);
        deviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
                // The tapped row's text, the device model, is put into the fx_c_mess format string
                // to build the confirmation message.
                AppCompatTextView v = (AppCompatTextView) view;
                new AlertDialog.Builder(AuthAdvanced.this)
                        .setMessage(String.format(getString(R.string.fx_c_mess), v.getText().toString()))
                        .setPositiveButton("Да", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Removal request. The device id is already the first query
                                // parameter, so Auth.authedUrlPath gets "&" to continue the query,
                                // whereas the list request below passes "?" to start one.
                                Call response = l72.f().newCall(new Request.Builder()
                                    .addHeader("Cookie", Auth.buildCookieHeader(App.getAppContext()))
                                    .url(String.format("%s/adgvn/device/remove?id=%s%s",
                                        PrefsUtils.getFxApiDomain(App.getAppContext()),
                                        deviceIds.get(position),
                                        Auth.authedUrlPath("&")))
                                    .build()
                                );
                                // OkHttp runs these callbacks on a background thread, so every
                                // Toast and finish is posted to the UI thread with runOnUiThread.
                                response.enqueue(new Callback() {
                                    @Override
                                    public void onResponse(Call call, final Response response) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    // The HTTP status is not checked, so any reply is
                                                    // parsed as JSON. A body that is not JSON, or has no
                                                    // "message", ends in the catch below with the same
                                                    // error toast.
                                                    String json = response.body().string();
                                                    JSONObject data = new JSONObject(json);
                                                    // Only this exact server message, compared ignoring
                                                    // case, counts as success; any other message is
                                                    // shown in the toast and the screen stays open.
                                                    if (data.getString("message").equalsIgnoreCase("Устройство удалено!")) {
                                                        // A new device token is requested before the screen
                                                        // closes.
                                                        Auth.requestDeviceToken(AuthAdvanced.this);
                                                        finish();
                                                    } else {
                                                        Toast.makeText(AuthAdvanced.this, String.format(
                                                                "Не удалось удалить: %s",
                                                                data.getString("message")
                                                        ), Toast.LENGTH_SHORT).show();
                                                    }
                                                } catch (Exception e) {
                                                    Toast.makeText(AuthAdvanced.this, String.format(
                                                            "Не удалось удалить: %s",
                                                            e.getMessage()
                                                    ), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(Call call, final IOException e) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                               Toast.makeText(AuthAdvanced.this, String.format(
                                                            "Не удалось удалить: %s",
                                                            e.getMessage()
                                                    ), Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                });
                            }
                        })
                        .setNegativeButton("Нет", new DialogInterface.OnClickListener() {
                            // Declining only closes the dialog.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();
            }
        });
        // The spinner stays visible until the list request answers, and is hidden on both the
        // success and the failure path.
        progressBar = (ProgressBar) findViewById(R.id.fx_c_progress);

        // Device list request, sent as soon as the screen is created. The reply is expected to
        // hold an "items" array of objects with "model" and "id" strings.
        Call response = l72.f().newCall(new Request.Builder()
            .addHeader("Cookie", Auth.buildCookieHeader(this))
            .url(PrefsUtils.getFxApiDomain(this) + "/adgvn/device/list" + Auth.authedUrlPath("?"))
            .build()
        );
        response.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        try {
                            String json = response.body().string();
                            JSONObject data = new JSONObject(json);
                            JSONArray jsonConsoles = data.getJSONArray("items");
                            ArrayList<String> consoles = new ArrayList<String>();
                            // Each item adds its model to the adapter data and its id to deviceIds
                            // in the same step, keeping the two lists aligned. For example, items
                            // [{model:"A",id:"7"},{model:"B",id:"9"}] give rows A and B and ids 7
                            // and 9, so tapping B removes id 9. An empty array gives an empty
                            // list.
                            for (int i=0; i < jsonConsoles.length(); i++) {
                                consoles.add(jsonConsoles.getJSONObject(i).getString("model"));
                                deviceIds.add(jsonConsoles.getJSONObject(i).getString("id"));
                            }
                            ArrayAdapter adapter = new ArrayAdapter<String>(
                                    AuthAdvanced.this, android.R.layout.simple_list_item_1, consoles
                            );
                            deviceList.setAdapter(adapter);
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
     * Click handler taking a View; it signs out locally without contacting the server. The
     * preferences are overwritten rather than removed: "deleted" for the name, hash, password and
     * user id, and an empty string for both tokens. It also passes false to pe3.b and yd3.b, and
     * every write happens before finish.
     */
    public void on_fx_c_d (View v) {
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
