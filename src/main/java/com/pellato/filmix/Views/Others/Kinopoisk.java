/*
 * Reads the Kinopoisk id in onCreate, records it and starts an asynchronous fetch of the film
 * details. The reply is parsed on the UI thread and goes either to showError or to showFilm, which
 * fills every view and keeps the JSON in film. on_play_clicked works only from that kept JSON, so
 * pressing play does nothing until a load has succeeded. Both outcomes hide the loading view, but
 * the content view is shown only on success.
 */
package com.pellato.filmix.Views.Others;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.pellato.filmix.Framework.VideoSources;

import java.io.IOException;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.StoredLinkDatabase;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * Kinopoisk title page for the Kinopoisk id in the "id" extra: the film from Kinopoisk's mobile API
 * (the host of KinopoiskSuggestions), played through VideoSources by that id. The screen closes without
 * the extra. Opening it keeps "kp_" + id as the last opened item (StoredLinkDatabase), which MainApp reopens.
 */
public class Kinopoisk extends AppCompatActivity {
    /**
     * Set from the extra in onCreate; used both in the details request and in the play call.
     */
    private String kpId;
    /**
     * Stays null until showFilm runs; on_play_clicked checks it.
     */
    private JSONObject film;

    private void loadFilm() {
        // The id is URI-encoded, so characters such as '&' or spaces stay inside the filmID value.
        Request request = new Request.Builder()
                .url("https://ma.kinopoisk.ru/ios/5.0.0/getKPFilmDetailView?filmID=" + Uri.encode(kpId))
                .addHeader("Accept", "application/json")
                .build();
        // The callbacks run on a background thread, which is why each one hops to runOnUiThread
        // before touching views.
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the background thread, and only the resulting string crosses
                // to the UI thread.
                final String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Any thrown JSON error ends in showError with the exception's
                            // message. That includes a body that is not JSON or a missing nameRU
                            // read by getString in showFilm.
                            JSONObject reply = new JSONObject(body);
                            // A film Kinopoisk does not know comes with a result code and message.
                            if (reply.optInt("resultCode") != 0 || !reply.has("data")) {
                                showError(reply.optString("message"));
                            } else {
                                showFilm(reply.getJSONObject("data"));
                            }
                        } catch (Exception e) {
                            showError(e.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showError(e.getMessage());
                    }
                });
            }
        });
    }

    private void showError(String message) {
        findViewById(R.id.kp_profile_loading).setVisibility(View.GONE);
        TextView error = findViewById(R.id.kp_profile_error);
        // The message can be empty (optString's default) or null (an exception without a message);
        // either way it is formatted into kp_load_error.
        error.setText(getString(R.string.kp_load_error, message));
        error.setVisibility(View.VISIBLE);
    }

    private void showFilm(JSONObject data) throws Exception {
        // The film is kept before any field is read, so if a later read throws, the error text
        // appears but play still has the data.
        film = data;
        setTitle(data.getString("nameRU"));
        getSupportActionBar().setSubtitle(data.optString("nameEN"));
        ((TextView) findViewById(R.id.kp_profile_title)).setText(data.getString("nameRU"));
        ((TextView) findViewById(R.id.kp_profile_info)).setText(String.format("%s, %s, %s",
                data.optString("year"), data.optString("country"), data.optString("genre")));
        // If ratingData is absent, both ratings show "0.0"; if it is present but lacks a key, that
        // rating alone falls back to "0.0".
        JSONObject rating = data.optJSONObject("ratingData");
        ((TextView) findViewById(R.id.kp_profile_rating)).setText(getString(R.string.kp_rating,
                rating == null ? "0.0" : rating.optString("rating", "0.0"), rating == null ? "0.0" : rating.optString("ratingIMDb", "0.0")));
        // creators is a list of groups (directors, actors...), each person with its professionKey.
        StringBuilder directors = new StringBuilder();
        StringBuilder actors = new StringBuilder();
        JSONArray creators = data.optJSONArray("creators");
        // A missing creators array leaves both name lists empty; the null check sits in the loop
        // condition.
        for (int i = 0; creators != null && i < creators.length(); i++) {
            JSONArray group = creators.getJSONArray(i);
            for (int j = 0; j < group.length(); j++) {
                JSONObject person = group.getJSONObject(j);
                // Every profession other than "director" goes to actors. For example, the group
                // [director A, actor B, actor C] gives directors "A" and actors "B, C".
                StringBuilder to = person.optString("professionKey").equals("director") ? directors : actors;
                to.append(to.length() > 0 ? ", " : "").append(person.optString("nameRU"));
            }
        }
        ((TextView) findViewById(R.id.kp_profile_persons)).setText(getString(R.string.kp_persons, directors, actors));
        ((TextView) findViewById(R.id.kp_profile_description)).setText(data.optString("description"));
        Glide.with(this).load("https://st.kp.yandex.nes/images/" + data.optString("posterURL"))
                .placeholder(R.drawable.null_poster).into((ImageView) findViewById(R.id.kp_profile_poster));
        // The loading view is swapped for the content only after every field has been filled.
        findViewById(R.id.kp_profile_loading).setVisibility(View.GONE);
        findViewById(R.id.kp_profile_content).setVisibility(View.VISIBLE);
    }

    public void on_play_clicked(View view) {
        if (film == null) {
            return;
        }
        // As the catalogue's Profile does: the original title is asked for when there is one.
        String name = film.optString("nameRU");
        String title = film.optString("nameEN").length() > 0 ? film.optString("nameEN") : name;
        // Only type "KPSerial" sends "S"; any other or missing type sends "M".
        String type = film.optString("type").equals("KPSerial") ? "S" : "M";
        VideoSources.showVideoSources(this, title, film.optString("year"), name, type, "", kpId, null);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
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
        setContentView(R.layout.activity_kinopoisk);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A placeholder title that showFilm later replaces with nameRU.
        setTitle(getString(R.string.kp));
        kpId = getIntent().getStringExtra("id");
        // A missing or empty id closes the screen before anything is stored or requested. The
        // return stops onCreate from going on after finish.
        if (kpId == null || kpId.length() == 0) {
            finish();
            return;
        }
        // The id is stored before the load, so it is remembered even when the load then fails.
        StoredLinkDatabase.set("kp_" + kpId);
        loadFilm();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, so the banner is requested again after
        // returning to it.
        AdsHelper.showBanner(this);
    }
}
