/*
 * Loads the signed-in user's subscriptions page from the site's loader endpoint, cuts each article
 * block out of the returned HTML and shows the accumulated items in both a list and a grid, with
 * only one of the two visible according to the saved view type. Paging is driven by the scroll
 * listeners: when the last row comes into view they bump pageNumber, rebuild pageUrl from
 * subscriptionsUrl with a cstart parameter and call loadSubscriptions again. parseItems appends to
 * the shared itemHtml/itemLinks lists and rebuilds both adapters. onCreate must build the views
 * and lists before the first load, and onStart applies column counts and visibility.
 */
package com.pellato.filmix.Views.Sync;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.filmix.Helpers.Auth;
import com.pellato.filmix.Views.API.Profile;
import com.pellato.filmix.Views.FilmixMain;

import java.io.IOException;
import java.util.ArrayList;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.FilmixSiteGridAdapter;
import app.ads.internal.FilmixSiteListAdapter;
import app.ads.internal.GridColumnsPortPrefs;
import app.ads.internal.GridPreferences;
import app.ads.internal.OrientationHelper;
import app.ads.internal.UserNamePrefs;
import app.ads.internal.ViewTypePrefs;
import app.ads.internal.pe3;
import okhttp3.Call;
import okhttp3.Callback;
import app.ads.internal.PrefsUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import ru.dalsanix.khd.apq.R;

@SuppressWarnings("ALL")
public class Subscriptions extends AppCompatActivity {

    /**
     * Static template whose %s is replaced with the site domain in onCreate, and which the scroll
     * listeners later overwrite with the paged URL; loadSubscriptions always requests whatever
     * value it holds at call time.
     */
    private static String pageUrl = "%s/loader.php?do=subscriptions";
    /**
     * First-page URL after the domain is filled in; every later page is this value plus
     * "&cstart=N".
     */
    private static String subscriptionsUrl;
    /**
     * Static, so a launch whose intent has no "from" extra keeps whatever value an earlier launch
     * left.
     */
    private static Boolean fromLeft = false;
    LinearLayout loadingView;
    ListView listView;
    GridView gridView;
    /**
     * itemHtml and itemLinks are appended in the same loop, so index i of itemLinks is the link of
     * adapter row i; both click handlers rely on this pairing.
     */
    private ArrayList<String> itemHtml;
    private ArrayList<String> itemLinks;
    /**
     * End position (first visible + visible count) that last triggered a page load; both scroll
     * listeners share it so the same end position never loads twice.
     */
    private int lastScrollIndex = 0;
    /**
     * Starts at 1 for the plain URL, so the first scroll to the end requests cstart=2.
     */
    private int pageNumber = 1;
    private String domain;

    private OkHttpClient httpClient = new OkHttpClient();

    /**
     * Shows the spinner and enqueues the request; every outcome is handled on the UI thread. A
     * successful page either triggers the re-login path or goes to parseItems, while an
     * unsuccessful status or an I/O failure hides the spinner and closes the activity, on later
     * pages too.
     */
    private void loadSubscriptions() {
        setLoadingVisible(View.VISIBLE);

        Request request;
        request = new Request.Builder()
                .url(pageUrl)
                .addHeader("x-requested-with", "XMLHttpRequest")
                .addHeader("Cookie", Auth.buildCookieHeader(this))
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                if (response.isSuccessful()) {
                    try {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                                try {
                                    // The body is read inside the UI-thread runnable, which the
                                    // permissive StrictMode policy set in onCreate allows.
                                    String body = response.body().string();
                                    // The page served to a guest contains this login link, so
                                    // finding it means the stored cookies no longer authenticate
                                    // the user.
                                    if (body.contains("<span class=\"href guest\" data-action=\"authblock\">Войдите</span>")) {
                                        Toast.makeText(Subscriptions.this, getString(R.string.auth_error_reauth), Toast.LENGTH_SHORT).show();
                                        // Goes through onBackPressed so that, when opened from the
                                        // "left" entry point, the main screen is started before
                                        // finishing.
                                        onBackPressed();
                                    } else {
                                        parseItems(body);
                                    }
                                } catch (Exception exxx) {
                                    Log.e("essa", exxx.getMessage() + " / ");
                                    finish();
                                }
                            }
                        });
                    } catch (Exception exxx) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                                Log.e("exxrun", exxx.getMessage() + " / ");
                                finish();
                            }
                        });
                    }
                } else {
                    // The body of an unsuccessful response is never read, so it is closed here.
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setLoadingVisible(View.GONE);
                            Log.e("skjcscsk", response.toString());
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setLoadingVisible(View.GONE);
                        Log.e("err", e.getMessage() + " / ");
                        finish();
                    }
                });
            }
        });
    }

    private void setLoadingVisible(Integer visib) {
        loadingView.setVisibility(visib);
    }

    /**
     * Each pass locates the first article opening tag, keeps everything from that article's
     * closing tag onward as the new body so the next pass finds the following article, and trims
     * the article to end before "</article>". The link starts 21 characters after the match, the
     * length of `itemprop="url" href="`, and runs to the next quote. An article with no closing
     * tag makes indexOf return -1; the substring then throws, the exception is only logged, and
     * the adapters are not rebuilt.
     */
    private void parseItems(String body) {
        try {
            while (body.contains("<article class=\"shortstory line\"")) {
                String article = body.substring(body.indexOf("<article class=\"shortstory line\""));
                body = article.substring(article.indexOf("</article>"));
                article = article.substring(0, article.indexOf("</article>"));
                String link = article.substring(article.indexOf("itemprop=\"url\" href=\"") + 21);
                link = link.substring(0, link.indexOf("\""));
                itemHtml.add(article);
                itemLinks.add(link);
            }

            // The adapters are rebuilt from every item collected so far, not just the new page,
            // because the lists accumulate across pages.
            String[] itemList = new String[itemHtml.size()];
            itemList = itemHtml.toArray(itemList);

            // setAdapter resets the scroll position, so both states are saved before it and
            // restored after, keeping the view where the user was when a page is appended.
            Parcelable state = listView.onSaveInstanceState();
            Parcelable stateG = gridView.onSaveInstanceState();

            FilmixSiteGridAdapter gridAdapter = new FilmixSiteGridAdapter(this, itemList);
            FilmixSiteListAdapter listAdapter = new FilmixSiteListAdapter(this, itemList);
            gridView.setAdapter(gridAdapter);
            listView.setAdapter(listAdapter);

            listView.onRestoreInstanceState(state);
            gridView.onRestoreInstanceState(stateG);

        } catch (Exception e) {
            Log.e("err", e.getMessage() + "/");
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Opened from the "left" entry point, going up leads to the main screen rather than back
        // to the previous screen.
        if (fromLeft) {
            startActivity(new Intent(this, FilmixMain.class));
        }
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        if (fromLeft) {
            startActivity(new Intent(this, FilmixMain.class));
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be chosen before super.onCreate and setContentView to take effect. The
        // first matching check wins, and any other value keeps the theme declared for the
        // activity.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscriptions);

        if (getIntent().hasExtra("from")) {
            fromLeft = getIntent().getExtras().getString("from").equals("left");
        }

        // Lifts all thread restrictions, including network access on the main thread, which the
        // body read in loadSubscriptions needs.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle(R.string.my_subscriptions);

        // Only when pe3.a(this) is true is the saved user name shown as the subtitle.
        if (pe3.a(this)) {
            getSupportActionBar().setSubtitle(UserNamePrefs.get(this));
        }

        // Because pageUrl is static it still holds the previous instance's paged URL. Formatting a
        // string with no %s leaves it unchanged, so the template is restored first.
        pageUrl = "%s/loader.php?do=subscriptions";
        domain = PrefsUtils.getFxDomain(this);
        pageUrl = String.format(pageUrl, domain);
        subscriptionsUrl = pageUrl;
        // pageNumber starts again at 1. lastScrollIndex is an instance field and is already 0 in a
        // new instance.
        pageNumber = 1;
        loadingView = findViewById(R.id.subs_loading);
        listView = findViewById(R.id.subs_list_view);
        // The tapped position indexes itemLinks, and the link is passed to Profile as extra "u". A
        // failing lookup, such as an index past the list, is ignored silently.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {
                try {
                    String url = itemLinks.get(i);
                    Intent intent = new Intent(Subscriptions.this, Profile.class);
                    intent.putExtra("u", url);
                    startActivity(intent);
                } catch (Exception exxx) {
                }
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (view.getId() == R.id.subs_list_view) {
                    // Example: with first=10, visible=10 and total=20, position 20 equals the
                    // total and differs from lastScrollIndex, so page 2 loads and lastScrollIndex
                    // becomes 20. Further events at 20 are skipped until new rows raise the total.
                    // The initial empty layout gives 0 == 0 but matches lastScrollIndex 0, so it
                    // loads nothing. A page that adds no rows leaves the total unchanged, so
                    // paging stops.
                    int current_position = firstVisibleItem + visibleItemCount;
                    if ((current_position == totalItemCount) && (lastScrollIndex != current_position)) {
                        pageNumber = pageNumber + 1;
                        pageUrl = subscriptionsUrl + "&cstart=" + pageNumber;
                        lastScrollIndex = current_position;
                        loadSubscriptions();
                    }
                }
            }
        });
        gridView = findViewById(R.id.subs_grid_view);
        gridView.setDrawSelectorOnTop(true);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long l) {
                try {
                    String url = itemLinks.get(i);
                    Intent intent = new Intent(Subscriptions.this, Profile.class);
                    intent.putExtra("u", url);
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e("grd_item_sel_err", "err: " + e.getMessage());
                }
            }
        });
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (view.getId() == R.id.subs_grid_view) {
                    // Same end-of-list rule as the list listener, sharing pageNumber and
                    // lastScrollIndex, so reaching the end in either view advances the same page
                    // counter.
                    int current_position = firstVisibleItem + visibleItemCount;
                    if ((current_position == totalItemCount) && (lastScrollIndex != current_position)) {
                        pageNumber = pageNumber + 1;
                        pageUrl = subscriptionsUrl + "&cstart=" + pageNumber;
                        lastScrollIndex = current_position;
                        loadSubscriptions();
                    }
                }
            }
        });

        // Created before the first load. The listeners above only read these lists when an event
        // arrives.
        itemHtml = new ArrayList<>();
        itemLinks = new ArrayList<>();

        loadSubscriptions();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Портретный режим
        if (OrientationHelper.getOrientation(this) == Configuration.ORIENTATION_PORTRAIT) {
            // A negative value matches neither branch and leaves the layout's column setting in
            // place.
            int columns = GridColumnsPortPrefs.get(this);

            // Если columns == 0, то включаем режим авто
            if (columns == 0) {
                gridView.setNumColumns(GridView.AUTO_FIT);
            } else if (columns > 0) {
                gridView.setNumColumns(columns);
            }
        } else if (OrientationHelper.getOrientation(this) == Configuration.ORIENTATION_LANDSCAPE) {
            int columns = GridPreferences.get(this);

            // Если columns == 0, то включаем режим авто
            if (columns == 0) {
                gridView.setNumColumns(GridView.AUTO_FIT);
            } else if (columns > 0) {
                gridView.setNumColumns(columns);
            }
        }
        // Any other value leaves both views with the visibility set in the layout.
        String type = ViewTypePrefs.get(this);
        switch (type) {
            case "Сетка":
                gridView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                break;
            case "Список":
                gridView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                break;
        }

        // The banner is requested on every start, including each return to this screen.
        AdsHelper.showBanner(this);
    }
}
