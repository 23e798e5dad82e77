/*
 * Shows the updates of one KPMain row as a grid, fetched page by page from that row's update list
 * and extended when the grid is scrolled to its end. onCreate checks the row, sets the titles and
 * calls loadPage. loadPage counts up the page and fetches it, and showPage appends the films that
 * have a Kinopoisk id and rebuilds the adapter at the same scroll position. The loading and more
 * flags gate the scroll listener, so only one page is in flight at a time and paging stops after a
 * page that adds nothing.
 */
package com.pellato.kinopoisk.Views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.filmix.Views.Others.Kinopoisk;

import java.io.IOException;
import java.util.ArrayList;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.KPSearchGridAdapter;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * One of KPMain's rows in full: the "id" extra is the row (the tag of its "Ещё" button, 0 to 5),
 * read from the same update list as the row, page by page as the grid is scrolled to its end. A
 * film opens Kinopoisk. Another id closes the screen.
 */
public class KPList extends AppCompatActivity {
    /**
     * Indexed by row, in the same order as TITLES; each path is appended to the host, with the
     * page number after it.
     */
    private static final String[] PATHS = {
            "/api/movies_updates.json?api_token=YOUR_API_TOKEN",
            "/api/movies_updates.json?api_token=YOUR_API_TOKEN&category=Russian",
            "/api/serials_updates.json?api_token=YOUR_API_TOKEN",
            "/api/serials_updates.json?api_token=YOUR_API_TOKEN&category=Russian",
            "/api/movies_updates.json?api_token=YOUR_API_TOKEN&category=Anime",
            "/api/serials_updates.json?api_token=YOUR_API_TOKEN&category=Anime"};
    private static final String[] TITLES = {"Фильмы", "Российские фильмы", "Сериалы", "Российские сериалы", "Аниме", "Аниме-сериалы"};
    /**
     * JSON strings of every film kept so far, in arrival order; grid positions index straight into
     * this list.
     */
    private final ArrayList<String> films = new ArrayList<>();
    private GridView grid;
    private int row;
    /**
     * The last page requested. loadPage counts it up before the request, so the first request asks
     * for page 1.
     */
    private int page = 0;
    /** False once a page came back empty (or failed): there is nothing more to ask for. */
    private boolean more = true;
    /**
     * True from loadPage until showPage, so the scroll listener does not start a second request.
     */
    private boolean loading;

    private void loadPage() {
        loading = true;
        page++;
        findViewById(R.id.kp_list_loading).setVisibility(View.VISIBLE);
        Request request = new Request.Builder().url("https://streamguard.cc" + PATHS[row] + "&page=" + page).build();
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-success status gives an empty body, which showPage handles as a page with
                // no films.
                final String body = response.isSuccessful() ? response.body().string() : "";
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPage(body);
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A network failure is handled the same way as an empty page, which also
                        // stops further paging.
                        showPage("");
                    }
                });
            }
        });
    }

    private void showPage(String body) {
        loading = false;
        findViewById(R.id.kp_list_loading).setVisibility(View.GONE);
        // The films added by this page are counted as the change in size.
        int before = films.size();
        try {
            // A body that is not JSON with an "updates" array throws, so nothing is added from it.
            JSONArray updates = new JSONObject(body).getJSONArray("updates");
            for (int i = 0; i < updates.length(); i++) {
                // Series carry their data inside "serial", as on KPMain; entries without a
                // Kinopoisk id cannot be opened and are left out.
                JSONObject item = updates.getJSONObject(i);
                if (item.has("serial")) {
                    item = item.getJSONObject("serial");
                }
                if (!item.isNull("kinopoisk_id")) {
                    films.add(item.toString());
                }
            }
        } catch (Exception ignored) {
        }
        // Example: with 40 films before and none kept from this page, more becomes false and
        // scrolling no longer requests pages; a page whose updates all lack a kinopoisk_id ends
        // paging the same way.
        more = films.size() > before;
        // The not-found note shows only while the grid has no films at all.
        if (films.isEmpty()) {
            Toast.makeText(this, R.string.films_not_found, Toast.LENGTH_SHORT).show();
        }
        // setAdapter resets the grid, so the first visible position is read before it and restored
        // after it.
        int position = grid.getFirstVisiblePosition();
        grid.setAdapter(new KPSearchGridAdapter(this, films.toArray(new String[0])));
        grid.setSelection(position);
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
        setContentView(R.layout.activity_kplist);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing id gives -1, which is outside the range of PATHS and closes the screen.
        row = getIntent().getIntExtra("id", -1);
        if (row < 0 || row >= PATHS.length) {
            finish();
            return;
        }
        setTitle(getString(R.string.kp));
        getSupportActionBar().setSubtitle(TITLES[row]);
        grid = findViewById(R.id.kp_list_grid);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Intent intent = new Intent(KPList.this, Kinopoisk.class);
                    // getString also turns a numeric id into its string form; any failure makes
                    // the tap do nothing.
                    intent.putExtra("id", new JSONObject(films.get(position)).getString("kinopoisk_id"));
                    startActivity(intent);
                } catch (Exception ignored) {
                }
            }
        });
        grid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // The next page is asked for when the last film shows.
                if (total > 0 && first + visible == total && more && !loading) {
                    // Example: 20 films, with 12 showing from position 8, gives 8 + 12 = 20, so
                    // the next page loads as long as more is true and no page is loading.
                    loadPage();
                }
            }
        });
        // The first page loads at start.
        loadPage();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the screen, for example coming back from Kinopoisk, so
        // the banner is shown each time.
        AdsHelper.showBanner(this);
    }
}
