/*
 * Shows the user's bookmark folders and, once one is picked, a paged grid of its items. onCreate
 * wires the grid and the folder list, then calls loadCategories, which scrapes each folder's id,
 * title and count into categoryList. Tapping a folder resets the paging fields and calls
 * loadItems; scrolling the grid to its end advances the page and calls loadItems again, which
 * appends to items. The listeners and the network callbacks share categoryId, page, firstPage,
 * lastLoadedEnd and items, and every view change happens inside runOnUiThread. Back and up first
 * return from the grid to the folder list, and only from there close the activity.
 */
package com.pellato.hdrezka.views;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.GridColumnsPortPrefs;
import app.ads.internal.GridPreferences;
import app.ads.internal.OrientationHelper;
import app.ads.internal.RegexHelpers;
import app.ads.internal.RezkaCategoriesAdapter;
import app.ads.internal.RezkaGridAdapter;
import app.ads.internal.RezkaItem;
import app.ads.internal.RezkaListParser;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import app.ads.internal.PrefsUtils;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

import ua.valnono.RezkaDiagnosis;

public class Favorites extends AppCompatActivity {
    /**
     * The same list is handed to the RezkaGridAdapter adapter and read by the grid click listener. Positions in
     * the grid therefore index into this list.
     */
    private List<RezkaItem> items;
    private int categoryIndex;
    /**
     * One-based page number placed in the URL; reset to 1 on each folder tap and incremented by
     * the scroll listener before each further request.
     */
    private int page;
    /**
     * The visible end position at which the last extra page was requested, so repeated scroll
     * events at the same end trigger only one load; starting at 0 means an empty grid (0 visible
     * of 0 total) never requests a page.
     */
    private int lastLoadedEnd;
    /**
     * Folder id taken from the data-cat_id attribute and placed in the path of every item request.
     */
    private String categoryId;
    /**
     * True makes the next reply replace items and keep the grid at the top; false makes it append
     * and restore the previous scroll position.
     */
    private boolean firstPage;
    /**
     * Both flags come from the "from" extra and lead to the same action on leaving, starting
     * RezkaMain first.
     */
    private boolean fromLauncher;
    private boolean fromLeft;
    /**
     * One JSONObject per folder with keys title, subtitle and id, in page order, so list positions
     * index straight into it.
     */
    private List<JSONObject> categories;
    private GridView itemGrid;
    private ListView categoryList;
    private LinearLayout loadingView;

    /**
     * Requests one page of the chosen folder, for example domain/favorites/<categoryId>/page/2/,
     * using the current categoryId and page fields.
     */
    private void loadItems() {
        setLoading(true);
        // Held in a final local so the anonymous callback can reach the grid.
        final GridView lv = itemGrid;
        l72.f()
                .newCall(new Request.Builder().url(String.format("%s/favorites/%s/page/%d/", PrefsUtils.getRezkaDomain(this), categoryId, page)).headers(RezkaDiagnosis.headers()).build())
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, final Response response) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoading(false);
                                try {
                                    String responseString = response.body().string();
                                    // The first page replaces the list and later pages append to
                                    // it; the item click listener reads the field when clicked, so
                                    // it always indexes the list the grid was last given.
                                    if (firstPage) {
                                        items = RezkaListParser.parse(responseString, false);
                                    } else {
                                        items.addAll(RezkaListParser.parse(responseString, false));
                                    }
                                    RezkaGridAdapter adapter = new RezkaGridAdapter(Favorites.this, items);
                                    // A new adapter resets the grid to the top, so its scroll
                                    // state is saved first and restored only when a page was
                                    // appended, keeping the user where they were.
                                    Parcelable state = lv.onSaveInstanceState();
                                    lv.setAdapter(adapter);
                                    lv.setVisibility(View.VISIBLE);
                                    // Loading items switches the screen from the folder list to
                                    // the grid.
                                    categoryList.setVisibility(View.GONE);
                                    if (!firstPage) {
                                        lv.onRestoreInstanceState(state);
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On a network error only the loading indicator is hidden; the
                                // grid keeps what it already shows.
                                setLoading(false);
                            }
                        });
                    }
                });

    }

    /**
     * Fetches the bookmarks start page and builds the folder list from it; the reply is handled on
     * the main thread like loadItems.
     */
    private void loadCategories() {
        setLoading(true);
        l72.f()
                .newCall(new Request.Builder().url(String.format("%s/favorites/", PrefsUtils.getRezkaDomain(this))).headers(RezkaDiagnosis.headers()).build())
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, final Response response) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoading(false);
                                try {
                                    String raw_data = response.body().string();

                                    // Each match runs from a folder's div to the end of its link,
                                    // so every block holds exactly one folder's id, name and item
                                    // count.
                                    List<String> categories_data = RegexHelpers.allMatches(raw_data, "<div id=\"favorite-cat-.*?<\\/span><\\/a>");
                                    categories = new ArrayList<>();
                                    for (int i = 0; i < categories_data.size(); i++) {
                                        String category_str = categories_data.get(i);
                                        String cat_id = RegexHelpers.firstGroup(category_str, "data-cat_id=\"([^\"]+)\"");
                                        String title = RegexHelpers.firstGroup(category_str, "<span class=\"name\">([^\"]+)<\\/span>");
                                        // The count is shown behind a fixed label as the row's
                                        // subtitle; for a count of 12 the subtitle reads the label
                                        // followed by "12".
                                        String count = "В разделе: " + RegexHelpers.firstGroup(category_str, "<b class=\"fb-1\">([^\"]+)<\\/b>");
                                        JSONObject category = new JSONObject();
                                        category.put("title", title).put("subtitle", count).put("id", cat_id);
                                        categories.add(category);
                                    }
                                    RezkaCategoriesAdapter adapter2 = new RezkaCategoriesAdapter(Favorites.this, categories);
                                    categoryList.setAdapter(adapter2);
                                    categoryIndex = 0;
                                    // Shows a fixed subtitle naming the folder list; tapping a
                                    // folder later replaces it with that folder's title.
                                    getSupportActionBar().setSubtitle("Разделы закладок");
                                } catch (Exception z) {
                                    // A parse failure shows a notice, while a network failure in
                                    // onFailure only hides the indicator.
                                    Toast.makeText(Favorites.this, "Не удалось загрузить разделы закладок", Toast.LENGTH_SHORT).show();

                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoading(false);
                            }
                        });
                    }
                });

    }

    /**
     * Shows or hides the loading panel; every request sets it before enqueueing and clears it
     * first in each callback.
     */
    private void setLoading(boolean t) {
        if (t) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // From the grid, up goes back to the folder list without refetching, since categoryList
        // still holds its adapter.
        if (itemGrid.getVisibility() == View.VISIBLE) {
            itemGrid.setVisibility(View.GONE);
            categoryList.setVisibility(View.VISIBLE);
            return false;
        } else {
            // Only one of the two flags can be true, since they compare the same extra against
            // different values; either way RezkaMain is started before this screen closes.
            if (fromLauncher) {
                Intent intent = new Intent(this, RezkaMain.class);
                startActivity(intent);
            }
            if (fromLeft) {
                Intent intent = new Intent(this, RezkaMain.class);
                startActivity(intent);
            }
            finish();
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Same two-step behavior as the up button; super.onBackPressed is not called, so closing
        // happens only through finish.
        if (itemGrid.getVisibility() == View.VISIBLE) {
            itemGrid.setVisibility(View.GONE);
            categoryList.setVisibility(View.VISIBLE);
        } else {
            if (fromLauncher) {
                Intent intent = new Intent(this, RezkaMain.class);
                startActivity(intent);
            }
            if (fromLeft) {
                Intent intent = new Intent(this, RezkaMain.class);
                startActivity(intent);
            }
            finish();
        }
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
        setContentView(R.layout.activity_rezkas_favorite);
        setTitle("Мои закладки");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadingView = findViewById(R.id.rezka_favs_loading);
        // The "from" extra is optional; without it both flags stay false and leaving simply closes
        // the screen.
        if (getIntent().hasExtra("from")) {
            fromLauncher = getIntent().getExtras().getString("from").equals("launcher");
            fromLeft = getIntent().getExtras().getString("from").equals("left");
        }
        // Paging state is set before the listeners are attached, because the scroll listener may
        // fire as soon as the grid lays out.
        categoryIndex = 0;
        categories = new ArrayList<>();
        items = new ArrayList<>();
        page = 1;
        lastLoadedEnd = 0;
        firstPage = true;
        itemGrid = findViewById(R.id.rezka_favs_grid_items_view);
        itemGrid.setDrawSelectorOnTop(true);
        itemGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes the same list the adapter was built from; the item's
                // d() value is passed to Profile as the "u" extra.
                String url = items.get(position).d();
                Intent intent = new Intent(Favorites.this, Profile.class);
                intent.putExtra("u", url);
                startActivity(intent);
            }
        });
        itemGrid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisible, int visibleItemCount, int totalItemCount) {
                // Loads only when the last visible position reaches the total: with 20 items and
                // rows 14 to 19 showing, 14 + 6 = 20 equals the total, so page becomes 2 and
                // lastLoadedEnd 20, and later events at 20 are ignored until more items arrive.
                if (absListView.getId() == R.id.rezka_favs_grid_items_view) {
                    final int lastItem = firstVisible + visibleItemCount;
                    if (lastItem == totalItemCount) {
                        if (lastLoadedEnd != lastItem) {
                            firstPage = false;
                            page += 1;
                            lastLoadedEnd = lastItem;
                            loadItems();
                        }
                    }
                }
            }
        });

        categoryList = findViewById(R.id.rezka_favs_list_view);
        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a folder restarts paging from page 1 with an empty list, so the first
                // reply replaces the grid instead of appending to the previous folder's items.
                try {
                    categoryId = categories.get(position).getString("id");
                    items = new ArrayList<>();
                    firstPage = true;
                    page = 1;
                    lastLoadedEnd = 0;
                    String title = categories.get(position).getString("title");
                    getSupportActionBar().setSubtitle(title);
                    loadItems();
                } catch (Exception p) {
                   ;
                }
            }
        });

        // Called last, after categoryList is found and both listeners are set, because its
        // callback fills categoryList.
        loadCategories();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Column count comes from separate portrait and landscape prefs: 0 means AUTO_FIT, a
        // positive value fixes the count, and a negative one keeps the layout's value; running it
        // in onStart applies pref changes when the user returns.
        if (OrientationHelper.getOrientation(this) == Configuration.ORIENTATION_PORTRAIT) {
            int grid = GridColumnsPortPrefs.get(this);
            if (grid == 0) {
                itemGrid.setNumColumns(GridView.AUTO_FIT);
            } else if (grid > 0) {
                itemGrid.setNumColumns(grid);
            }
        } else if (OrientationHelper.getOrientation(this) == Configuration.ORIENTATION_LANDSCAPE) {
            int grid = GridPreferences.get(this);
            if (grid == 0) {
                itemGrid.setNumColumns(GridView.AUTO_FIT);
            } else if (grid > 0) {
                itemGrid.setNumColumns(grid);
            }
        }
        AdsHelper.showBanner(this);
    }
}
