/*
 * Shows only the list view of the favourites layout and POSTs an empty form to list_watched with
 * the user's cookie. It turns the reply into one two-line text row per watched title. links is
 * filled in the same loop as the rows, so a clicked position maps to the link handed to Profile as
 * extra u. Back and the up arrow open the catalogue first only when started with from=left.
 */
package com.pellato.filmix.Views.Sync;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.filmix.Helpers.Auth;
import com.pellato.filmix.Views.API.Profile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.FxApiVPrefs;
import app.ads.internal.PrefsUtils;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * The signed-in user's Filmix viewing history (the site's list_watched: titles grouped by day,
 * each with its last season, episode and voice), opened by new_favs; a row opens its title.
 */
public class LastSeen extends AppCompatActivity {
    /**
     * Holds one title link per row, in the same order as the list's rows.
     */
    private final List<String> links = new ArrayList<>();
    private boolean fromLeft;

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
        // Reuses the favourites layout: the grid is hidden and only the list is used.
        setContentView(R.layout.activity_favourites2);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.viewed);
        fromLeft = "left".equals(getIntent().getStringExtra("from"));
        findViewById(R.id.favs_grid_view).setVisibility(View.GONE);
        final ListView list = findViewById(R.id.favs_list_view);
        list.setVisibility(View.VISIBLE);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(LastSeen.this, Profile.class).putExtra("u", links.get(position)));
            }
        });
        findViewById(R.id.favs_loading).setVisibility(View.VISIBLE);
        // This request uses getFxDomain, not the API domain, and sends a POST with an empty form
        // plus the x-requested-with header.
        Request request = new Request.Builder()
                .url(PrefsUtils.getFxDomain(this) + "/api/movies/list_watched")
                .addHeader("Cookie", Auth.buildCookieHeader(this))
                .addHeader("x-requested-with", "XMLHttpRequest")
                .post(new FormBody.Builder().build())
                .build();
        l72.d().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                show(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    show(response.isSuccessful() ? response.body().string() : null);
                } finally {
                    response.close();
                }
            }

            // Called on the network thread; all view work is moved to the UI thread.
            private void show(final String body) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        findViewById(R.id.favs_loading).setVisibility(View.GONE);
                        List<String> rows = new ArrayList<>();
                        try {
                            // "message" must be an object whose keys are day groups, each mapping
                            // to an array of items. A null body or any other shape throws and is
                            // caught below.
                            JSONObject days = new JSONObject(body).getJSONObject("message");
                            JSONArray names = days.names();
                            // names() is null when the object has no keys. The loop then does not
                            // run, and the empty-result toast follows.
                            for (int d = 0; names != null && d < names.length(); d++) {
                                JSONArray day = days.getJSONArray(names.getString(d));
                                for (int i = 0; i < day.length(); i++) {
                                    JSONObject item = day.getJSONObject(i);
                                    // A season of 0 adds no season text. Otherwise, for example,
                                    // season 2 and episode 5 give " · 2 - Сезон, 5 - Серия";
                                    // getString returns the numbers as text.
                                    String seen = item.getInt("season") == 0 ? "" : String.format(" · %s - Сезон, %s - Серия", item.getString("season"), item.getString("episode"));
                                    // An empty or missing translation adds nothing; otherwise " ·
                                    // " and the voice name are appended.
                                    String voice = item.optString("translation").isEmpty() ? "" : " · " + item.getString("translation");
                                    // For example, title Name, year 2020, season 2, episode 5 and
                                    // voice V give "Name (2020) · 2 - Сезон, 5 - Серия · V", with
                                    // display_date on the second line (empty if missing).
                                    rows.add(String.format("%s (%s)%s%s\n%s", item.getString("title"), item.getString("year"), seen, voice, item.optString("display_date")));
                                    links.add(item.getString("link"));
                                }
                            }
                        } catch (Exception e) {
                            // Any parse failure shows the re-login message and returns, so the
                            // list gets no adapter.
                            Toast.makeText(LastSeen.this, R.string.auth_error_reauth, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A valid but empty history shows the not-found toast, and the list still
                        // gets an empty adapter.
                        if (rows.isEmpty()) {
                            Toast.makeText(LastSeen.this, R.string.films_not_found, Toast.LENGTH_SHORT).show();
                        }
                        // simple_list_item_1 renders the "\n" inside each row, so the date appears
                        // on its own line.
                        list.setAdapter(new ArrayAdapter<>(LastSeen.this, android.R.layout.simple_list_item_1, rows));
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (fromLeft) {
            // FxApiVPrefs is read at press time to choose which catalogue opens.
            startActivity(new Intent(this, FxApiVPrefs.get() ? com.pellato.filmix.Views.v2.FilmixMain.class : com.pellato.filmix.Views.FilmixMain.class));
        }
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow takes the same route as back, including the return to the catalogue.
        onBackPressed();
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        AdsHelper.showBanner(this);
    }
}
