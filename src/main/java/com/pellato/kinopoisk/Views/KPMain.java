/*
 * Shows up to six horizontal rows of recently updated movies and serials, fetched one after
 * another from a JSON API. onCreate resets the static paging state, binds the first row's views
 * and calls loadUpdates. Each successful response fills the row chosen by pageIndex, advances
 * pageIndex and apiPath, and calls loadUpdates again, so the requests run strictly in sequence
 * rather than in parallel. The static shownIds string collects every id placed in a row, so later
 * rows skip titles already shown. Back and up navigation may return to FilmixMain first, and the
 * menu and "show more" buttons open search and list screens.
 */
package com.pellato.kinopoisk.Views;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.filmix.Views.FilmixMain;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;
import okhttp3.Response;
import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.l72;
import okhttp3.Call;
import app.ads.internal.KPFilmRowAdapter;
import okhttp3.Callback;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

public class KPMain extends AppCompatActivity {
    private RecyclerView recyclerView;
    private CardView cardView;
    private LinearLayout loadingView;
    /**
     * Row that the next response fills, from 0 to 5; it is static, so its value outlives the
     * activity instance.
     */
    private static Integer pageIndex = 0;
    private LinearLayoutManager layoutManager;
    /**
     * Path and query of the next request, appended to the fixed host in loadUpdates; each switch
     * case sets it for the following row.
     */
    private static String apiPath = "/api/movies_updates.json?api_token=YOUR_API_TOKEN";
    /**
     * Only assigned when the launching intent carries a "from" extra, so a launch without it keeps
     * the value left by an earlier launch.
     */
    private static Boolean fromLeft = false;
    /**
     * Concatenation of "[id]" for each id already placed in a row, for example "[301][415]",
     * searched with contains.
     */
    private static String shownIds = "";

    private void loadUpdates() {
        // Shown again at every step of the chain; only the last row or a failure hides it.
        loadingView.setVisibility(View.VISIBLE);
        // The first request, for example, goes to the fixed host followed by
        // "/api/movies_updates.json?api_token=YOUR_API_TOKEN".
        Request request = new Request.Builder()
                .url(String.format("%s%s", "https://streamguard.cc", apiPath))
                .build();

        // enqueue returns at once and delivers its callbacks on a background thread, so every view
        // change below is posted with runOnUiThread.
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request ends the chain: the loading view is hidden
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingView.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-successful status posts nothing, so the chain stops here and the loading
                // view stays visible.
                if (response.isSuccessful()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // string() consumes the body, so it can be read only once.
                                    String body = response.body().string();
                                    JSONObject rez = new JSONObject(body);
                                    JSONArray jsonArray = rez.getJSONArray("updates");
                                    ArrayList<String> items = new ArrayList<>();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject item = jsonArray.getJSONObject(i);
                                        // Serial entries wrap their data in a "serial" object;
                                        // both the id and the row data are then taken from that
                                        // inner object.
                                        if (item.has("serial")){
                                            item = item.getJSONObject("serial");
                                        }
                                        // isNull is true both for a missing key and for a JSON
                                        // null, so entries without a usable id are skipped and
                                        // never count towards the limit of ten.
                                        if (!item.isNull("kinopoisk_id")) {
                                            String id = item.getString("kinopoisk_id");
                                            // An id placed in any earlier row, or earlier in this
                                            // one, is left out, so each title appears in at most
                                            // one row.
                                            if (!shownIds.contains(id)) {
                                                items.add(item.toString());
                                                shownIds += String.format("[%s]", id);
                                            }
                                            // Setting i to the array length ends the loop once ten
                                            // new items are collected; for example, if the tenth
                                            // new id is found at i = 14, entries from 15 onward
                                            // are never read.
                                            if (items.size() == 10){
                                                i = jsonArray.length();
                                            }
                                        }
                                    }
                                    // toArray fills the presized array, giving the adapter exactly
                                    // one JSON string per collected item.
                                    String[] mySetItemTemp = new String[items.size()];
                                    mySetItemTemp = items.toArray(mySetItemTemp);
                                    KPFilmRowAdapter adapter = new KPFilmRowAdapter(KPMain.this, mySetItemTemp);
                                    // Fill the current category row, then request the next category
                                    switch (pageIndex) {
                                        // Rows in order: 0 movies, 1 Russian movies, 2 serials, 3
                                        // Russian serials, 4 anime movies, 5 anime serials. Row 0
                                        // uses the list and card that onCreate already bound.
                                        case 0:
                                            recyclerView.setAdapter(adapter);
                                            cardView.setVisibility(View.VISIBLE);
                                            pageIndex++;
                                            apiPath = "/api/movies_updates.json?api_token=YOUR_API_TOKEN&category=Russian";
                                            loadUpdates();
                                            break;

                                        case 1:
                                            // Each later case first rebinds the recyclerView and
                                            // cardView fields to its own row's views and gives the
                                            // list a fresh horizontal layout manager, then fills
                                            // it.
                                            recyclerView = findViewById(R.id.kp_rus_movies_list);
                                            recyclerView.setLayoutManager(new LinearLayoutManager(KPMain.this, LinearLayoutManager.HORIZONTAL, false));
                                            cardView = findViewById(R.id.kp_rus_movies_card);
                                            recyclerView.setAdapter(adapter);
                                            cardView.setVisibility(View.VISIBLE);
                                            pageIndex++;
                                            apiPath = "/api/serials_updates.json?api_token=YOUR_API_TOKEN";
                                            loadUpdates();
                                            break;
                                        case 2:
                                            recyclerView = findViewById(R.id.kp_serials_list);
                                            recyclerView.setLayoutManager(new LinearLayoutManager(KPMain.this, LinearLayoutManager.HORIZONTAL, false));
                                            cardView = findViewById(R.id.kp_serials_card);
                                            recyclerView.setAdapter(adapter);
                                            cardView.setVisibility(View.VISIBLE);
                                            pageIndex++;
                                            apiPath = "/api/serials_updates.json?api_token=YOUR_API_TOKEN&category=Russian";
                                            loadUpdates();
                                            break;
                                        case 3:
                                            recyclerView = findViewById(R.id.kp_rus_serials_list);
                                            recyclerView.setLayoutManager(new LinearLayoutManager(KPMain.this, LinearLayoutManager.HORIZONTAL, false));
                                            cardView = findViewById(R.id.kp_rus_serials_card);
                                            recyclerView.setAdapter(adapter);
                                            cardView.setVisibility(View.VISIBLE);
                                            pageIndex++;
                                            apiPath = "/api/movies_updates.json?api_token=YOUR_API_TOKEN&category=Anime";
                                            loadUpdates();
                                            break;
                                        case 4:
                                            recyclerView = findViewById(R.id.kp_anime_list);
                                            recyclerView.setLayoutManager(new LinearLayoutManager(KPMain.this, LinearLayoutManager.HORIZONTAL, false));
                                            cardView = findViewById(R.id.kp_anime_card);
                                            recyclerView.setAdapter(adapter);
                                            cardView.setVisibility(View.VISIBLE);
                                            pageIndex++;
                                            apiPath = "/api/serials_updates.json?api_token=YOUR_API_TOKEN&category=Anime";
                                            loadUpdates();
                                            break;
                                        // This case neither advances pageIndex nor calls
                                        // loadUpdates, which ends the chain; a pageIndex above 5
                                        // matches no case.
                                        case 5:
                                            recyclerView = findViewById(R.id.kp_anime_serial_list);
                                            recyclerView.setLayoutManager(new LinearLayoutManager(KPMain.this, LinearLayoutManager.HORIZONTAL, false));
                                            cardView = findViewById(R.id.kp_anime_serial_card);
                                            recyclerView.setAdapter(adapter);
                                            cardView.setVisibility(View.VISIBLE);
                                            // The last row hides the loading view.
                                            loadingView.setVisibility(View.GONE);
                                            break;
                                    }

                                } catch (Exception e) {
                                    // Any parse or read error is logged and stops the chain at the
                                    // current row, hiding the loading view.
                                    Log.e("catch", e.getMessage() + "/");
                                    loadingView.setVisibility(View.GONE);
                                }
                            }
                        });

                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // When the screen was opened from the left side, FilmixMain is started before finishing,
        // so the user lands there instead of on whatever lies below in the back stack.
        if (fromLeft) {
            startActivity(new Intent(this, FilmixMain.class));
        }
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Same rule as up navigation, so the back key and the action bar arrow lead to the same
        // place.
        if (fromLeft) {
            startActivity(new Intent(this, FilmixMain.class));
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView for the views to be
        // built with it; a value matching none of the three keeps the theme from the manifest.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kpmain);
        if (getIntent().hasExtra("from")) {
            // Only the exact value "left" turns fromLeft on; any other value turns it off.
            fromLeft = getIntent().getExtras().getString("from").equals("left");
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.kp));
        getSupportActionBar().setSubtitle(getString(R.string.all_cats));
        // pageIndex, apiPath and shownIds are static and survive between launches, so they are reset
        // here. Otherwise loading would start from a later row or category, and the ids shown last
        // time would be left out of every row.
        pageIndex = 0;
        apiPath = "/api/movies_updates.json?api_token=YOUR_API_TOKEN";
        shownIds = "";
        // These fields point at the first row; loadUpdates moves them to the other rows as the
        // chain advances.
        loadingView = findViewById(R.id.kp_loading);
        recyclerView = findViewById(R.id.kp_movies_list);
        cardView = findViewById(R.id.kp_movies_card);
        // Kept as a field but used only for the first row; later rows each get a new manager.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Starts the chain of six requests.
        loadUpdates();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.kp_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The search item opens KPSearch; the event is still passed to super, so its default
        // handling runs too.
        if (id == R.id.kp_search) {
            startActivity(new Intent(this, KPSearch.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including returning from KPSearch or KPList, not only on first
        // creation.
        AdsHelper.showBanner(this);
    }

    public void on_showmore_clicked(View v) {
        Intent intent = new Intent(this, KPList.class);
        // The clicked view's tag must be integer text: a tag of "3" sends the extra id = 3 to
        // KPList, while non-numeric text makes parseInt throw NumberFormatException.
        intent.putExtra("id", Integer.parseInt(v.getTag().toString()));
        startActivity(intent);
    }
}
