/*
 * Browses the catalogue page by page, one category at a time. Each tab or left-menu category calls
 * openCategory, which resets paging and calls load; load sends pageRequest with a new progress
 * dialog, and pageCallback hands the body to showPage or the error to showFailure on the UI
 * thread. The current dialog marks the newest request, so replies tied to an older dialog are
 * dropped. Scrolling to the end bumps page and calls load again, and showPage rebuilds both the
 * grid and the list adapters from the shared items and ids lists.
 */
package com.pellato.filmix.Views;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.pellato.filmix.Helpers.Auth;
import com.pellato.filmix.Views.Sync.Subscriptions;

import net.pellato.Views.new_settings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.internal.AppThemePrefs;
import app.ads.internal.Blacklist;
import app.ads.internal.CategoryUtils;
import app.ads.internal.DefaultTopbarPagePrefs;
import app.ads.internal.FilmixGridAdapter;
import app.ads.internal.FilmixSearchAdapter;
import app.ads.internal.FxTokenPrefs;
import app.ads.internal.GridColumnsPortPrefs;
import app.ads.internal.GridPreferences;
import app.ads.internal.OrientationHelper;
import app.ads.internal.PrefsUtils;
import app.ads.internal.ViewTypePrefs;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.UpdateChecker;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * The Filmix catalogue home of the old API (android.php?do=catalog; v2.FilmixMain reads /api/v2).
 * The top bar holds the categories of filmix_topbar_items that LeftMenuPrefs shows (LeftMenuItems), opening
 * on the page a TV row's link names (cat) or on DefaultTopbarPagePrefs's; the left menu repeats them and opens the
 * user's lists, Kinopoisk, the search and the settings, which come back here (from=left). A grid
 * or a list of titles (ViewTypePrefs) opens API.Profile; reaching the end loads the next page.
 */
public class FilmixMain extends AppCompatActivity {
    /**
     * These screens are started by class name through setClassName.
     */
    static final String NEW_FAVS = "net.pellato.Views.new_favs";
    static final String KP_MAIN = "com.pellato.kinopoisk.Views.KPMain";
    static final String SEARCHER = "com.pellato.filmix.Views.Searcher";

    /**
     * Parallel to keys: tab i shows titles[i] and sends keys[i] as the cat parameter.
     */
    private String[] titles;
    private String[] keys;
    private String category;
    /**
     * One-based page of the current category; raised by the scroll listener and lowered again on
     * failure.
     */
    private int page = 1;
    /**
     * Item total at which the last next-page load started; it stops repeated onScroll calls at the
     * same end from asking for the same page twice.
     */
    private int lastScroll = 0;
    /**
     * True from load until showPage or showFailure handles the current dialog.
     */
    private boolean loading;
    /**
     * Dialog of the newest request; a reply carrying another dialog is stale and only dismisses
     * it.
     */
    private MaterialDialog current;
    /**
     * items and ids grow together in addRows, so a row's position is also its id's index.
     */
    private final List<String> items = new ArrayList<>();
    private final List<String> ids = new ArrayList<>();
    private GridView grid;
    private ListView list;
    private DrawerLayout drawer;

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
        setContentView(R.layout.activity_filmix_main);
        drawer = findViewById(R.id.drawer_layout);
        grid = findViewById(R.id.filmix_main_grid);
        list = findViewById(R.id.filmix_main_list);
        titles = CategoryUtils.getCategoryTitles(this);
        keys = CategoryUtils.getCategoryKeys(this);

        // Shared by the grid and the list; position indexes ids, which matches the rows because
        // both adapters are built from items.
        AdapterView.OnItemClickListener open = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(profile(ids.get(position)));
            }
        };
        AbsListView.OnScrollListener more = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Example: total 20, first 14, visible 6 gives 14+6 == 20 and lastScroll 0, so
                // lastScroll becomes 20 and page 2 loads; later calls at 20 do nothing until rows
                // are added. total > 0 keeps an empty adapter from loading.
                if (total > 0 && first + visible == total && lastScroll != total && !loading) {
                    lastScroll = total;
                    page++;
                    load();
                }
            }
        };
        grid.setOnItemClickListener(open);
        list.setOnItemClickListener(open);
        grid.setOnScrollListener(more);
        list.setOnScrollListener(more);

        final TabLayout tabs = findViewById(R.id.filmix_main_tabs);
        // Tabs are added unselected, so nothing loads until the selection below fires the
        // listener.
        for (String title : titles) {
            tabs.addTab(tabs.newTab().setText(title), false);
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                openCategory(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting the open tab does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Categories come first, so positions below titles.length match tab positions; the
        // subscriptions item appears only when signed in, which shifts later positions, so
        // openScreen matches by label.
        final List<String> left = new ArrayList<>(Arrays.asList(titles));
        left.addAll(Arrays.asList(getString(R.string.f_my_favs), getString(R.string.next_films), getString(R.string.viewed)));
        if (Auth.isAuthorized(this)) {
            left.add(getString(R.string.my_subscriptions));
        }
        left.addAll(Arrays.asList("Кинопоиск", "Поиск", getString(R.string.settings)));
        ListView menu = findViewById(R.id.filmix_main_left_menu);
        menu.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, left));
        menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                drawer.closeDrawer(GravityCompat.START, false);
                if (position < titles.length) {
                    tabs.getTabAt(position).select();
                } else {
                    openScreen(left.get(position));
                }
            }
        });

        // a TV row's link names its page (cat); else the saved first page
        int first = Arrays.asList(keys).indexOf(getIntent().getStringExtra("cat"));
        // indexOf gives -1 when cat is absent or unknown, which falls back to the saved page; an
        // out-of-range index, such as 7 with 5 titles, opens tab 0.
        first = first < 0 ? DefaultTopbarPagePrefs.get(this) : first;
        tabs.getTabAt(first >= 0 && first < titles.length ? first : 0).select();
        UpdateChecker.check(this);
    }

    /**
     * Only page and lastScroll reset here; the old rows stay on screen until showPage receives
     * page 1 of the new category, and the new dialog makes any older reply stale.
     */
    private void openCategory(int position) {
        category = keys[position];
        setTitle(titles[position]);
        page = 1;
        lastScroll = 0;
        load();
    }

    /** The title page of a row. */
    protected Intent profile(String id) {
        return new Intent(this, com.pellato.filmix.Views.API.Profile.class).putExtra("u", id);
    }

    protected Intent searcher() {
        return new Intent().setClassName(this, SEARCHER);
    }

    /** A screen of the left menu; it comes back here when left (from=left). */
    protected void openScreen(String name) {
        // Labels are compared with the same strings that filled the left menu.
        Intent intent;
        if (name.equals(getString(R.string.my_subscriptions))) {
            intent = new Intent(this, Subscriptions.class);
        } else if (name.equals(getString(R.string.settings))) {
            intent = new Intent(this, new_settings.class);
        } else if (name.equals("Кинопоиск")) {
            intent = new Intent().setClassName(this, KP_MAIN);
        } else if (name.equals("Поиск")) {
            intent = searcher();
        } else {
            // Favourites map to list 0, next films to 1, and anything else, the viewed label, to
            // 2.
            int list = name.equals(getString(R.string.f_my_favs)) ? 0 : name.equals(getString(R.string.next_films)) ? 1 : 2;
            intent = new Intent().setClassName(this, NEW_FAVS).putExtra("i", list).putExtra("t", name);
        }
        startActivity(intent.putExtra("from", "left"));
        // This screen finishes, so it does not stay behind the opened one.
        finish();
    }

    /** One page of the category: the old API's android.php. */
    protected Request pageRequest(String category, int page) {
        // For category key k and page 2 the URL is the API domain +
        // "/android.php?do=catalog&cat=k&page=2", followed by the auth path.
        return new Request.Builder()
                .url(PrefsUtils.getFxApiDomain(this) + "/android.php?do=catalog&cat=" + category + "&page=" + page + Auth.authedUrlPath("&"))
                .addHeader("X-FX-Token", FxTokenPrefs.get(this))
                .addHeader("Cookie", Auth.buildCookieHeader(this))
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .build();
    }

    /**
     * The dialog is captured so each reply can be matched against current.
     */
    protected Callback pageCallback(final MaterialDialog dialog) {
        return new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showFailure(dialog, e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body;
                // A body read error is routed to onFailure, so the dialog is dismissed and the
                // page rolled back as for a network error.
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPage(dialog, body);
                    }
                });
            }
        };
    }

    private void load() {
        loading = true;
        // The indeterminate dialog stays open until showPage or showFailure dismisses it.
        MaterialDialog dialog = new MaterialDialog.Builder(this).content(R.string.list_loading)
                .progress(true, 0).progressIndeterminateStyle(true).show();
        current = dialog;
        l72.a(this).newCall(pageRequest(category, page)).enqueue(pageCallback(dialog));
    }

    /** Adds a page of titles (addRows); the first page of a category replaces the grid. */
    public void showPage(MaterialDialog dialog, String body) {
        // Every dialog is dismissed, stale or not, so none is left on screen.
        dialog.dismiss();
        if (dialog != current) {
            return; // a page of a category left meanwhile
        }
        loading = false;
        // Clearing happens on arrival, not in openCategory, so the grid is never blank while
        // waiting.
        if (page == 1) {
            items.clear();
            ids.clear();
        }
        try {
            addRows(body, ids, items);
            // Only an empty first page warns; an empty later page adds nothing, and lastScroll
            // already equals total, so no further page loads until the row count changes.
            if (page == 1 && items.isEmpty()) {
                Toast.makeText(this, R.string.filmix_search_not_found, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // A parse error keeps the rows added before it failed.
            Toast.makeText(this, getString(R.string.api_list_get_error, e.getMessage()), Toast.LENGTH_SHORT).show();
        }
        String[] rows = items.toArray(new String[0]);
        // Both views get the full list each time, so switching view type needs only a visibility
        // change.
        showRows(grid, list, rows);
    }

    /** Adds a page's titles (a JSON array of posts) to the ids and rows, less the user's blacklist. */
    protected void addRows(String body, List<String> ids, List<String> items) throws Exception {
        JSONArray found = new JSONArray(body);
        for (int i = 0; i < found.length(); i++) {
            JSONObject item = found.getJSONObject(i);
            // Blacklist entries use the id prefixed with f_, so id 123 is checked as f_123.
            if (!Blacklist.contains("f_" + item.getString("id"))) {
                ids.add(item.getString("id"));
                items.add(item.toString());
            }
        }
    }

    protected void showRows(GridView grid, ListView list, String[] rows) {
        grid.setAdapter(new FilmixGridAdapter(this, rows));
        list.setAdapter(new FilmixSearchAdapter(this, rows));
    }

    public void showFailure(MaterialDialog dialog, IOException e) {
        dialog.dismiss();
        if (dialog != current) {
            return;
        }
        loading = false;
        // Stepping back lets the next end-of-list scroll request the same page again, and
        // resetting lastScroll lets the same total trigger it; after a failed page 3, page becomes
        // 2 and the next scroll asks for 3 again.
        if (page > 1) {
            page--;
            lastScroll = 0;
        }
        Toast.makeText(this, getString(R.string.api_list_get_error, e.getMessage()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filmix_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.filmix_main_menu) {
            drawer.openDrawer(GravityCompat.START, false);
        } else if (item.getItemId() == R.id.filmix_main_search) {
            startActivity(searcher());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START, false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Orientation 2 reads GridPreferences and any other orientation reads
        // GridColumnsPortPrefs; 0 means auto-fit, a positive value is a fixed count, and a
        // negative value keeps the current columns.
        int columns = OrientationHelper.getOrientation(this) == 2 ? GridPreferences.get(this) : GridColumnsPortPrefs.get(this);
        if (columns == 0) {
            grid.setNumColumns(GridView.AUTO_FIT);
        } else if (columns > 0) {
            grid.setNumColumns(columns);
        }
        // Only the exact value "Список" shows the list; any other value shows the grid.
        boolean asList = ViewTypePrefs.get(this).equals("Список");
        grid.setVisibility(asList ? View.GONE : View.VISIBLE);
        list.setVisibility(asList ? View.VISIBLE : View.GONE);
    }
}
