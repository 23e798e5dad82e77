/*
 * Shows one of the HDrezka lists as a grid that grows a page at a time while scrolling, and opens
 * a tapped title in Profile. showList resets the list index, page and items, then calls loadPage.
 * loadPage builds the address from the saved mirror, the list's path and the page number, and
 * showPage appends the parsed items and rebuilds the adapter. The static enabled flag and
 * lastLoadedEnd keep the scroll listener from asking for a page while one is in flight, or twice
 * for the same end. Each answer is checked against the items list it was requested for, so an
 * answer for a list that has since been replaced is dropped.
 */
package com.pellato.hdrezka.views;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ads.internal.AppThemePrefs;
import app.ads.internal.PlayerLoading;
import app.ads.internal.RezkaDomainPrefs;
import app.ads.internal.RezkaGridAdapter;
import app.ads.internal.RezkaItem;
import app.ads.internal.RezkaListParser;
import app.ads.internal.RezkaLoggedPrefs;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.UpdateChecker;

import ru.dalsanix.khd.apq.R;

import ua.valnono.RezkaDiagnosis;

/**
 * HDrezka home: one of the site's lists (new titles, films, series, anime) from the saved mirror
 * (RezkaDomainPrefs) as a grid, a page at a time; a title opens Profile. The menu holds the search, the
 * bookmarks and the lists.
 */
public class RezkaMain extends AppCompatActivity {
    /** Whether the grid may ask for its next page; a page load clears it until its answer comes. */
    private static boolean enabled = true;

    private GridView grid;
    private TextView empty;
    private List<RezkaItem> items = new ArrayList<>();
    /**
     * Display names and site paths of the lists, index-aligned: names[i] is the subtitle and menu
     * entry for paths[i].
     */
    private String[] names;
    private String[] paths;
    /**
     * Index into names and paths of the list shown; it is also the menu item id of that list's
     * entry.
     */
    private int list;
    private int page;
    /**
     * Item count at which the last next-page request fired, reset to 0 on a list change; onScroll
     * fires repeatedly while the end is showing, and this stops it asking twice for the same end.
     */
    private int lastLoadedEnd;

    /**
     * The static boolean is assigned by unboxing value, so a null argument throws
     * NullPointerException.
     */
    public static void setEnabled(Boolean value) {
        enabled = value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to the inflated layout; any
        // other preference value keeps the default theme.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rezka_main);
        setTitle(R.string.rezka_main_title);
        names = getResources().getStringArray(R.array.rezka_main_lists);
        paths = getResources().getStringArray(R.array.rezka_main_lists_path);
        empty = findViewById(R.id.rezka_main_empty);
        grid = findViewById(R.id.rezka_main_grid);
        grid.setDrawSelectorOnTop(true);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // another list empties items while the old rows still show until its answer
                if (position >= items.size()) return;
                Intent intent = new Intent(RezkaMain.this, Profile.class);
                // The row's d() is passed as Profile's "u", which accepts either a full address or
                // a path on the mirror.
                intent.putExtra("u", items.get(position).d());
                startActivity(intent);
            }
        });
        grid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
                // the next page once the end of the grid shows, once per end
                int last = firstVisible + visibleCount;
                // Example: with 36 items and positions 30 to 35 showing, last equals totalCount at
                // 36; if lastLoadedEnd is not 36, it becomes 36, page goes up and the next page
                // loads. Later scroll events at 36 are ignored until a new page grows the grid.
                if (enabled && totalCount > 0 && last == totalCount && lastLoadedEnd != last) {
                    lastLoadedEnd = last;
                    page++;
                    loadPage();
                }
            }
        });
        // The first list is shown at start.
        showList(0);
        UpdateChecker.check(this);
    }

    private void showList(int index) {
        list = index;
        // Pages count from 1, and loadPage adds no page suffix for page 1.
        page = 1;
        lastLoadedEnd = 0;
        // A new list object is assigned instead of calling clear(), so answers still in flight for
        // the old list see a different target and are dropped.
        items = new ArrayList<>();
        getSupportActionBar().setSubtitle(names[index]);
        loadPage();
    }

    private void loadPage() {
        setEnabled(false);
        PlayerLoading.show(this, true);
        // Example: a path P on page 3 gives mirror + P + "page/3/", while page 1 uses the bare
        // path.
        String url = RezkaDomainPrefs.get(this) + paths[list] + (page > 1 ? "page/" + page + "/" : "");
        // a new list replaces items, so an answer for an earlier list is dropped
        final List<RezkaItem> target = items;
        l72.f().newCall(new Request.Builder().url(url).headers(RezkaDiagnosis.buildHeaders()).build())
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String body;
                        try {
                            body = response.body().string();
                        } catch (IOException e) {
                            onFailure(call, e);
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A dropped answer leaves the indicator and the enabled flag
                                // alone; the newer request manages both itself.
                                if (target != items) {
                                    return;
                                }
                                showPage(body);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (target != items) {
                                    return;
                                }
                                PlayerLoading.show(RezkaMain.this, false);
                                setEnabled(true);
                                PlayerLoading.Errors.connection(RezkaMain.this);
                            }
                        });
                    }
                });
    }

    private void showPage(String body) {
        PlayerLoading.show(this, false);
        // The parsed items are appended to the shared items list, which already holds the earlier
        // pages.
        items.addAll(RezkaListParser.parse(body, true));
        // setAdapter scrolls to the top, so a later page keeps the place
        Parcelable state = grid.onSaveInstanceState();
        grid.setAdapter(new RezkaGridAdapter(this, items));
        // Page 1 starts at the top, so only later pages restore the saved scroll state.
        if (page > 1) {
            grid.onRestoreInstanceState(state);
        }
        // The empty note shows only when the whole list has no items, not just this page.
        empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        // Paging is allowed again only after the grid has been rebuilt.
        setEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rezka_main, menu);
        // Each list is added with its index as the item id, which onOptionsItemSelected maps back
        // to showList.
        for (int i = 0; i < names.length; i++) {
            menu.add(Menu.NONE, i, Menu.NONE, names[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.rezka_main_search) {
            startActivity(new Intent(this, Search.class));
        } else if (id == R.id.rezka_main_bookmarks) {
            // the site keeps bookmarks per account
            if (RezkaLoggedPrefs.get(this)) {
                startActivity(new Intent(this, Favorites.class));
            } else {
                Toast.makeText(this, R.string.rezka_sign_in_first, Toast.LENGTH_LONG).show();
            }
        } else if (id >= 0 && id < names.length) {
            showList(id);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
