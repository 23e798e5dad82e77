/*
 * Shows the user's favourites or watch-later list from the site as both a grid and a list, and
 * onStart makes one of them visible. onCreate picks the URL from the "i" extra and calls load,
 * which fetches one page with OkHttp. The callback moves to the UI thread and hands the HTML to
 * parseItems, which appends each article to story and its link to fids, then rebuilds both
 * adapters. Scrolling either view to its end raises the shared page counter and calls load again,
 * so pages accumulate. Tapping an item opens Profile with the matching fids entry, and back or up
 * may start another screen before finishing.
 */
package com.pellato.fx.API;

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
import com.pellato.filmix.Views.FilmixMain;
import com.pellato.global.frameworks.App;

import java.io.IOException;
import java.util.ArrayList;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.FilmixCookiePrefs;
import app.ads.internal.FilmixSiteGridAdapter;
import app.ads.internal.FilmixSiteListAdapter;
import app.ads.internal.GridColumnsPortPrefs;
import app.ads.internal.GridPreferences;
import app.ads.internal.HideCamPrefs;
import app.ads.internal.MainCatalogPrefs;
import app.ads.internal.OrientationHelper;
import app.ads.internal.PrefsUtils;
import app.ads.internal.RegexHelpers;
import app.ads.internal.UserNamePrefs;
import app.ads.internal.ViewTypePrefs;
import app.ads.internal.l72;
import app.ads.internal.pe3;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import ru.dalsanix.khd.app.SplashScreen;
import ru.dalsanix.khd.apq.R;

public class Favourites extends AppCompatActivity {

    LinearLayout loading_el;
    ListView listView;
    GridView gridView;
    /**
     * The %s slot takes the value stored in user_id, so the request URL is that value followed by
     * the loader path.
     */
    private static String fmt_favs = "%s/loader.php?do=favorites";
    private static String fmt_watch_later = "%s/loader.php?do=watch_later";
    /**
     * baseUrl, currentUrl, user_id, launcher and left_menu are static, so they outlive this
     * activity and are shared with any later instance until overwritten.
     */
    private static String baseUrl;
    private static String currentUrl;
    /**
     * Item count at which the last page load was triggered; the scroll listeners compare against
     * it so that reaching the same end twice does not fetch the same page twice.
     */
    private int lastScrollPosition = 0;
    /**
     * Starts at 1 because onCreate loads the first page without a cstart parameter; each
     * scroll-triggered load requests page + 1.
     */
    private int page = 1;

    /**
     * Kept in step with story: entry n is the link of the nth shown item, so an adapter position
     * indexes it directly.
     */
    private ArrayList<String> fids;
    private static String user_id;

    private OkHttpClient httpClient = new OkHttpClient();
    private boolean firstLoad = true;
    private static Boolean launcher = false;
    private static Boolean left_menu = false;

    /**
     * Shows the loading view and fetches currentUrl asynchronously; loading_el must already be
     * found, which is why onCreate calls this last. Every outcome other than success hides the
     * loader, shows a toast and finishes the activity, even when earlier pages are already on
     * screen.
     */
    private void load(){
        setVisibility(View.VISIBLE);
        Request request_favs = new Request.Builder()
                .url(currentUrl)
                .addHeader("Accept", "")
                .addHeader("x-requested-with", "XMLHttpRequest")
                .addHeader("Cookie", Auth.buildCookieHeader(App.getAppContext()))
                .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36")
                .build();
        // enqueue runs the callback on an OkHttp worker thread, which is why each branch posts its
        // view work through runOnUiThread.
        httpClient.newCall(request_favs).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    try {
                        Favourites.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // keep the session cookie from the response headers
                                FilmixCookiePrefs.set(App.getAppContext(), String.format("FILMIXNET%s;", RegexHelpers.firstGroup(response.headers().toString(), "FILMIXNET(.*?);")));
                                setVisibility(View.GONE);
                                String resp = null;
                                // The body is read inside the UI runnable, which the StrictMode
                                // policy set in onCreate permits. If reading fails, resp stays
                                // null and parseItems' catch logs the resulting exception.
                                try { resp = response.body().string(); } catch (IOException e) { }
                                parseItems(resp);
                            }
                        });
                    } catch (Exception e) {
                        Favourites.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setVisibility(View.GONE);
                                Toast.makeText(Favourites.this, getString(ru.dalsanix.khd.apq.R.string.favs_load_net_error, ""), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                    }
                } else {
                    // Closing releases the unread body before the activity finishes.
                    response.close();
                    Favourites.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setVisibility(View.GONE);
                            Toast.makeText(Favourites.this, getString(ru.dalsanix.khd.apq.R.string.favs_load_net_error, ""), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call call, final IOException e) {
                Favourites.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setVisibility(View.GONE);
                        // Unlike the other error toasts, this one fills the message placeholder
                        // with the exception text.
                        Toast.makeText(Favourites.this, String.format(getResources().getString(ru.dalsanix.khd.apq.R.string.favs_load_net_error), e.getMessage() + " / "), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
        });
    }

    private void setVisibility(Integer visibility){
        loading_el.setVisibility(visibility);
    }

    /**
     * Accumulates raw article HTML across pages; it is only added to, never cleared, so each page
     * is appended to the ones before.
     */
    private ArrayList<String> story;

    /**
     * Scans the page for article blocks. The fragment starts at the next opening marker, item is
     * the text up to its closing tag, and the scan resumes from that closing tag, which no longer
     * holds the marker just consumed.
     */
    private void parseItems(String data){
        try {
            String s_ = data;
            while (s_.contains("<article class=\"shortstory line\"")){
                String fragment = s_.substring(s_.indexOf("<article class=\"shortstory line\""));
                String end = fragment.substring(fragment.indexOf("</article>"));
                String item = fragment.substring(0, fragment.indexOf("</article>"));
                s_ = end;
                // 21 is the length of the marker itemprop="url" href=", so fid starts at the link
                // and fid_ stops at its closing quote; for example, href="abc" yields abc.
                String fid = item.substring(item.indexOf("itemprop=\"url\" href=\"") + 21);
                String fid_ = fid.substring(0, fid.indexOf("\""));

                // when the filter is on, items of CAM quality are skipped
                if(HideCamPrefs.get(this)){
                    if(!item.contains("<div class=\"quality\">CAM")){
                        story.add(item);
                        fids.add(fid_);
                    }
                }else{
                    story.add(item);
                    fids.add(fid_);
                }
            }
            // Both adapters are rebuilt from the whole accumulated list each time, so a new page
            // replaces them rather than extending them.
            String[] to_adapter = new String[story.size()];
            to_adapter = story.toArray(to_adapter);
            // Saving the state before setAdapter and restoring it afterwards keeps the scroll
            // position, which a fresh adapter would otherwise reset to the top.
            android.os.Parcelable state = listView.onSaveInstanceState();
            android.os.Parcelable grd_state = gridView.onSaveInstanceState();
            FilmixSiteGridAdapter grid_adp = new FilmixSiteGridAdapter(Favourites.this, to_adapter);
            FilmixSiteListAdapter adp = new FilmixSiteListAdapter(Favourites.this, to_adapter);
            gridView.setAdapter(grid_adp);
            listView.setAdapter(adp);
            listView.onRestoreInstanceState(state);
            gridView.onRestoreInstanceState(grd_state);
        } catch(Exception e){
            // Any parse error, including a null body, is only logged; items added before the error
            // stay in story and fids, but the adapters are not rebuilt.
            Log.e("err", e.getMessage()+"/");
        }
    }


    @Override
    public boolean onSupportNavigateUp() {
        // launcher and left_menu come from the "from" extra; when both are false the activity just
        // finishes.
        if(launcher){
            startActivity(new Intent(this, SplashScreen.class));
        }
        if(left_menu){
            // Only catalog values 0 and 3 start a main screen; any other value starts nothing
            // here.
            if(MainCatalogPrefs.get(App.getAppContext()) == 0){
                startActivity(new Intent(this, FilmixMain.class));
            } else if(MainCatalogPrefs.get(App.getAppContext()) == 3){
                startActivity(new Intent(this, com.pellato.fx.FilmixMain.class));
            }
        }
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Same navigation as onSupportNavigateUp, except that super is not called and finish alone
     * closes the activity.
     */
    @Override
    public void onBackPressed() {
        if(launcher){
            startActivity(new Intent(this, SplashScreen.class));
        }
        if(left_menu){
            if(MainCatalogPrefs.get(App.getAppContext()) == 0){
                startActivity(new Intent(this, FilmixMain.class));
            } else if(MainCatalogPrefs.get(App.getAppContext()) == 3){
                startActivity(new Intent(this, com.pellato.fx.FilmixMain.class));
            }
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated views use it.
        // "White" and "Dark" match anywhere in the value, "Black" only the whole value ignoring
        // case, and any other value keeps the default theme.
        if(AppThemePrefs.get(this).contains("White")){
            this.setTheme(ru.dalsanix.khd.apq.R.style.AppTheme);
        } else if(AppThemePrefs.get(this).contains("Dark")){
            this.setTheme(ru.dalsanix.khd.apq.R.style.AppDarkTheme_actionBar);
        } else if(AppThemePrefs.get(this).equalsIgnoreCase("Black")){
            this.setTheme(ru.dalsanix.khd.apq.R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(ru.dalsanix.khd.apq.R.layout.activity_favourites2);
        // Replaces the client created at field initialisation with the one l72.d returns.
        httpClient = l72.d();
        // permitAll lifts the main-thread checks, which is the setting under which load's UI
        // runnable reads the response body.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // getExtras must be non-null here, because the "t" and "i" extras are read without checks.
        this.setTitle(getIntent().getExtras().getString("t"));
        if(pe3.a(this)){
            getSupportActionBar().setSubtitle(UserNamePrefs.get(this));
        }
        // Without a "from" extra, the static flags keep the values a previous instance set.
        if(getIntent().hasExtra("from")){
            launcher = getIntent().getExtras().getString("from").equals("launcher");
            left_menu = getIntent().getExtras().getString("from").equals("left");
        }


        user_id = PrefsUtils.getFxDomain(this);

        // 0 selects favourites and 1 selects watch later; any other value leaves baseUrl as an
        // earlier instance set it, or null on the first.
        switch (getIntent().getExtras().getInt("i")){
            case 0:
                baseUrl = String.format(fmt_favs, user_id);
                break;
            case 1:
                baseUrl = String.format(fmt_watch_later, user_id);
                break;
        }

        currentUrl = baseUrl;
        loading_el = findViewById(ru.dalsanix.khd.apq.R.id.favs_loading);
        listView = findViewById(ru.dalsanix.khd.apq.R.id.favs_list_view);
        // The position indexes fids directly because both adapters are built from story, which is
        // filled in step with fids; a failed lookup is silently ignored.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int arg2, long arg3) {
                try {
                    String mUrl = fids.get(arg2);
                    Intent in = new Intent(Favourites.this, Profile.class);
                    in.putExtra("u", mUrl);
                    startActivity(in);
                } catch (Exception e){

                }
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (view.getId() == ru.dalsanix.khd.apq.R.id.favs_list_view) {
                    // The sum equals totalItemCount when the last item is visible. For example,
                    // with 20 items, first visible 14 and 6 visible, 20 == 20 and
                    // lastScrollPosition is 0, so page becomes 2 and load fetches
                    // baseUrl&cstart=2. Later callbacks at 20 are skipped until more items arrive.
                    // An empty list gives 0 == 0 but matches the initial lastScrollPosition, so
                    // nothing loads. If a page adds no items, the count stays the same and loading
                    // stops.
                    final int currentFirstVisibleItem = firstVisibleItem + visibleItemCount;
                    if (currentFirstVisibleItem == totalItemCount) {
                        if(lastScrollPosition != currentFirstVisibleItem){
                            page++;
                            currentUrl = baseUrl + "&cstart=" + page;
                            lastScrollPosition = currentFirstVisibleItem;
                            load();
                        }

                    }
                }
            }
        });
        gridView = findViewById(ru.dalsanix.khd.apq.R.id.favs_grid_view);
        gridView.setDrawSelectorOnTop(true);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    String mUrl = fids.get(i);
                    Intent in = new Intent(Favourites.this, Profile.class);
                    in.putExtra("u", mUrl);
                    startActivity(in);
                } catch (Exception e){
                    Log.e("grd_item_sel_err", "err: " + e.getMessage());
                }
            }
        });
        // Mirrors the list listener and shares page and lastScrollPosition with it, so either view
        // advances the same page sequence.
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (view.getId() == ru.dalsanix.khd.apq.R.id.favs_grid_view) {
                    final int currentFirstVisibleItem = firstVisibleItem + visibleItemCount;
                    if (currentFirstVisibleItem == totalItemCount) {
                        if(lastScrollPosition != currentFirstVisibleItem){
                            page++;
                            currentUrl = baseUrl + "&cstart=" + page;
                            lastScrollPosition = currentFirstVisibleItem;
                            load();
                        }

                    }
                }
            }
        });


        // The lists are created before load and never cleared later; the first page is fetched
        // here and further pages come from the scroll listeners.
        story = new ArrayList<>();
        fids = new ArrayList<>();
        load();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The column count comes from a separate preference for each orientation: 0 means
        // AUTO_FIT, a positive value is used as is, and a negative value leaves the current
        // setting. This runs on every start, so a changed preference applies on return.
        if(OrientationHelper.getOrientation(this) == Configuration.ORIENTATION_PORTRAIT) {
            int columns = GridColumnsPortPrefs.get(this);
            if (columns == 0) {
                gridView.setNumColumns(GridView.AUTO_FIT);
            } else if(columns > 0){
                gridView.setNumColumns(columns);
            }
        } else if(OrientationHelper.getOrientation(this) == Configuration.ORIENTATION_LANDSCAPE){
            int columns = GridPreferences.get(this);
            if (columns == 0) {
                gridView.setNumColumns(GridView.AUTO_FIT);
            } else if(columns > 0){
                gridView.setNumColumns(columns);
            }
        }
        // One stored value shows the grid and the other the list; any other value leaves both
        // views as the layout sets them. parseItems fills both adapters, so switching needs no
        // reload.
        switch (ViewTypePrefs.get(this)) {
            case "Сетка":
                gridView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                break;
            case "Список":
                listView.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                break;
        }
        AdsHelper.showBanner(this);
    }
}
