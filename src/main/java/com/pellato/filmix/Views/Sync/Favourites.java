/*
 * Picks the grid or the list from ViewTypePrefs and requests one of two lists, chosen by extra i.
 * It fills both adapters from the same rows, so the hidden view also holds the data. ids is filled
 * in parse order, and one shared click listener maps a position in either view to the title id
 * opened in Profile. Back and the up arrow both go through onBackPressed, which opens the matching
 * catalogue first only when fromLeft is set.
 */
package com.pellato.filmix.Views.Sync;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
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
import app.ads.internal.FilmixGridAdapter;
import app.ads.internal.FilmixSearchAdapter;
import app.ads.internal.FxApiVPrefs;
import app.ads.internal.PrefsUtils;
import app.ads.internal.UserNamePrefs;
import app.ads.internal.ViewTypePrefs;
import app.ads.internal.l72;
import app.ads.internal.pe3;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.TvChannelAddresses;

import org.json.JSONArray;

import ru.dalsanix.khd.apq.R;

/**
 * The signed-in user's Filmix favourites (extra i 0) or watch-later list (i 1) through the API,
 * titled by extra t; opened by new_favs and going back to the catalogue when it came from the
 * left menu (from=left).
 */
public class Favourites extends AppCompatActivity {
    /**
     * Holds one title id per row, in the same order as both adapters.
     */
    private final List<String> ids = new ArrayList<>();
    /**
     * True only when the "from" extra is exactly "left"; onBackPressed reads it.
     */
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
        setContentView(R.layout.activity_favourites2);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A "t" extra replaces the default favourites title, even for the watch-later list.
        setTitle(getIntent().hasExtra("t") ? getIntent().getStringExtra("t") : getString(R.string.f_my_favs));
        if (pe3.a(this)) {
            getSupportActionBar().setSubtitle(UserNamePrefs.get(this));
        }
        fromLeft = "left".equals(getIntent().getStringExtra("from"));
        final GridView grid = findViewById(R.id.favs_grid_view);
        final ListView list = findViewById(R.id.favs_list_view);
        // Only the exact value "Список" shows the list; any other stored value shows the grid.
        boolean asList = ViewTypePrefs.get(this).equals("Список");
        grid.setVisibility(asList ? View.GONE : View.VISIBLE);
        list.setVisibility(asList ? View.VISIBLE : View.GONE);
        // One listener serves both views because both adapters receive the same rows in the same
        // order as ids.
        AdapterView.OnItemClickListener open = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(Favourites.this, Profile.class).putExtra("u", ids.get(position)));
            }
        };
        grid.setOnItemClickListener(open);
        list.setOnItemClickListener(open);

        String base = PrefsUtils.getFxApiDomain(this);
        // i == 1 picks the v2 watch_later path, whose "?x" starts a query so that the appended
        // "&..." joins it. Any other i, including a missing extra (default 0), picks the
        // FAVOURITES format filled with the base domain.
        String url = getIntent().getIntExtra("i", 0) == 1 ? base + "/api/v2/watch_later?x" : String.format(TvChannelAddresses.FAVOURITES, base);
        findViewById(R.id.favs_loading).setVisibility(View.VISIBLE);
        l72.a(this).newCall(new Request.Builder().url(url + Auth.authedUrlPath("&"))
                .addHeader("Cookie", Auth.buildCookieHeader(this)).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The error text is chosen here but shown only if parsing fails, and a null body
                // always fails. A network failure passes an empty detail into favs_load_net_error.
                show(null, getString(R.string.favs_load_net_error, ""));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A non-2xx reply gives a null body together with the re-login message.
                    show(response.isSuccessful() ? response.body().string() : null, getString(R.string.auth_error_reauth));
                } finally {
                    response.close();
                }
            }

            private void show(final String body, final String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The loading view is hidden before parsing, in every outcome.
                        findViewById(R.id.favs_loading).setVisibility(View.GONE);
                        List<String> items = new ArrayList<>();
                        try {
                            // The body must be a bare JSON array. A null body, an object or any
                            // malformed entry jumps to the catch, which shows the chosen error and
                            // returns before either adapter is set.
                            JSONArray found = new JSONArray(body);
                            for (int i = 0; i < found.length(); i++) {
                                ids.add(found.getJSONObject(i).getString("id"));
                                items.add(found.getJSONObject(i).toString());
                            }
                        } catch (Exception e) {
                            Toast.makeText(Favourites.this, error, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // An empty but valid array shows the not-found toast, and both views still
                        // get empty adapters.
                        if (items.isEmpty()) {
                            Toast.makeText(Favourites.this, R.string.films_not_found, Toast.LENGTH_SHORT).show();
                        }
                        String[] rows = items.toArray(new String[0]);
                        grid.setAdapter(new FilmixGridAdapter(Favourites.this, rows));
                        list.setAdapter(new FilmixSearchAdapter(Favourites.this, rows));
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (fromLeft) {
            // FxApiVPrefs is read when back is pressed, so the catalogue opened follows the
            // setting at that moment.
            startActivity(new Intent(this, FxApiVPrefs.get() ? com.pellato.filmix.Views.v2.FilmixMain.class : com.pellato.filmix.Views.FilmixMain.class));
        }
        // The screen closes in both cases; without fromLeft it simply returns to whatever opened
        // it.
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow reuses back, so the return to the catalogue applies to it as well.
        onBackPressed();
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        AdsHelper.showBanner(this);
    }
}
