/*
 * Shows a paged catalogue of movies from a remote API in a list or a grid, with a navigation
 * drawer, sort orders and filter dialogs. The selected category, sort and filters live in
 * preference helpers. applyFilters turns them into a query, stores it as requestUrl and baseQuery,
 * resets paging and calls loadMovies. Scrolling to the end of either view requests the next page
 * with "&start=" and appends it to the shared static movies list. loadMovies enqueues the request,
 * then parses the reply and rebuilds both adapters on the UI thread. All paging state is static,
 * so onCreate resets it.
 */
package org.pellato.api.views;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.pellato.filmix.Views.About;
import com.pellato.filmix.Views.Others.Kinopoisk;
import com.pellato.global.views.Activation;
import com.pellato.global.views.Torrents;
import com.pellato.kinopoisk.Views.KPMain;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.pellato.Views.new_favs;
import net.pellato.Views.new_settings;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.CatalogueGridAdapter;
import app.ads.internal.CatalogueListAdapter;
import app.ads.internal.CatalogueMovie;
import app.ads.internal.CatalogueParser;
import app.ads.internal.GridColumnsPortPrefs;
import app.ads.internal.GridPreferences;
import app.ads.internal.ImdbPreferences;
import app.ads.internal.MainAppCategoryPrefs;
import app.ads.internal.MainAppCategorySelIdsPrefs;
import app.ads.internal.MainAppCountriesPrefs;
import app.ads.internal.MainAppCountryNamesPrefs;
import app.ads.internal.MainAppCountrySelIdsPrefs;
import app.ads.internal.MainAppGenreIdsPrefs;
import app.ads.internal.MainAppGenreNamesPrefs;
import app.ads.internal.MainAppImdbRatingPrefs;
import app.ads.internal.MainAppKpRatingIdPrefs;
import app.ads.internal.MainAppKpRatingPrefs;
import app.ads.internal.MainAppSortPrefs;
import app.ads.internal.OrientationHelper;
import app.ads.internal.StoredLinkDatabase;
import app.ads.internal.ViewTypePrefs;
import app.ads.internal.l72;
import okhttp3.Call;
import app.ads.internal.FilterYearsPrefs;
import app.ads.internal.MainAppYearSelPrefs;
import okhttp3.Callback;
import app.ads.internal.NetworkState;
import com.afollestad.materialdialogs.MaterialDialog;
import okhttp3.Request;
import okhttp3.Response;

import org.pellato.api.helpers.Api;

import ru.dalsanix.khd.app.Extensions.Plugins;
import ru.dalsanix.khd.apq.R;

public class MainApp extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static list of loaded movies shared by both adapters and the grid click handler; replaced
     * only when a fresh load gets its response, otherwise appended to.
     */
    private static List<CatalogueMovie> movies;
    /**
     * URL the next loadMovies call fetches: baseQuery for the first page, or baseQuery plus
     * "&start=" and pageOffset for later pages.
     */
    private static String requestUrl;
    /**
     * Title of the selected drawer item, compared against the literal titles in applyFilters,
     * showFilterDialog, onPrepareOptionsMenu and onCreate.
     */
    private static String category;
    /**
     * Query for the current category, filters and sort without a start offset; paging appends to
     * it.
     */
    private static String baseQuery;
    /**
     * Offset of the last requested page, advanced by 20 each time a view scrolls to its end and
     * reset to 0 by applyFilters.
     */
    private static int pageOffset;
    /**
     * When true, the next response replaces the list and scroll positions are not restored; when
     * false it is appended.
     */
    private static boolean freshLoad = true;
    private LinearLayout loadingLayout;
    private RelativeLayout errorPageLayout;
    private RelativeLayout networkErrorLayout;
    private ListView listView;
    private GridView gridView;
    /**
     * Item count at which the last page load was triggered, so repeated onScroll calls at the same
     * end do not request the same page again.
     */
    private int lastScrollEnd;
    /**
     * Point into the filter dialog last built by showFilterDialog; on_filter_clicked writes to
     * them, so it depends on that dialog having been built first.
     */
    private TextView countriesText, yearsText, genresText, ratingKpText, ratingImdbText;

    private Menu navMenu;

    /**
     * Fetches requestUrl and merges the result into movies, then rebuilds the adapters. Error
     * layouts are hidden first so a retry starts from a clean screen.
     */
    private void loadMovies() {
        errorPageLayout.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);

        // When NetworkState.isConnected returns false, no request is made and only the network error layout is shown.
        // The loading view is not touched.
        if (NetworkState.isConnected(MainApp.this)) {
            showLoading(true);
            // Captured at enqueue time because a scroll listener can change the static freshLoad
            // before the response comes back.
            final boolean fresh = freshLoad;

            Call call = l72.f().newCall(
                    new Request.Builder().url(requestUrl).build()
            );

            // OkHttp runs these callbacks off the main thread, so every view change is posted
            // through runOnUiThread.
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    runOnUiThread(() -> {
                        try {

                            if (fresh) {
                                movies = new ArrayList<>();
                            }

                            // Reads the whole body as text; a null body or a parse failure falls
                            // into the catch below.
                            List<CatalogueMovie> moviesTemp = CatalogueParser.parse(response.body().string());
                            movies.addAll(moviesTemp);

                            // The toast fires only when this page is empty and nothing was loaded
                            // before. An empty later page on a non-empty list stays silent.
                            if ((moviesTemp.size() == 0) & (movies.size() == 0)) {
                                Toast.makeText(MainApp.this, R.string.films_not_found, Toast.LENGTH_SHORT).show();
                            }

                            // Both adapters are rebuilt over the full list. setAdapter resets
                            // scrolling, so each view's state is saved first and restored for
                            // appended pages. A fresh load starts at the top.
                            CatalogueGridAdapter movieGridAdapter = new CatalogueGridAdapter(MainApp.this, movies);
                            CatalogueListAdapter movieListAdapter = new CatalogueListAdapter(MainApp.this, movies);
                            Parcelable state = listView.onSaveInstanceState();
                            Parcelable state1 = gridView.onSaveInstanceState();
                            gridView.setAdapter(movieGridAdapter);
                            listView.setAdapter(movieListAdapter);
                            if (fresh) {
                            } else {
                                listView.onRestoreInstanceState(state);
                                gridView.onRestoreInstanceState(state1);
                            }

                        } catch (Exception ex) {
                            // The error page appears only when there is nothing to show; otherwise
                            // the items already loaded stay visible.
                            if (movies.size() == 0) {
                                errorPageLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        // Runs after both success and a caught error, so the loading view is
                        // always hidden once a response arrives.
                        showLoading(false);
                    });
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(() -> {
                        showLoading(false);
                        // With an empty list the error page replaces the content; otherwise the
                        // message of the IOException is shown in a toast formatted by
                        // api_list_get_error.
                        if (movies.size() == 0) {
                            errorPageLayout.setVisibility(View.VISIBLE);
                        } else {
                            String error = String.format(getString(R.string.api_list_get_error), e.getMessage());
                            Toast.makeText(MainApp.this, error, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        } else {
            networkErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showLoading(boolean show) {
        if (show) {
            loadingLayout.setVisibility(ListView.VISIBLE);
        } else {
            loadingLayout.setVisibility(ListView.GONE);
        }
    }

    /**
     * Builds the filter dialog from the saved preferences. Each choice made through
     * on_filter_clicked is saved at once. OK only reloads with the saved values, and the negative
     * button clears them and reloads.
     */
    private void showFilterDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_filters_api, null);

        countriesText = dialogView.findViewById(R.id.filter_countries);
        countriesText.setText(MainAppCountryNamesPrefs.get(this));

        genresText = dialogView.findViewById(R.id.filter_genres);
        LinearLayout categories = dialogView.findViewById(R.id.api_dialog_categories);
        // The genre row is shown only for the three categories whose branches in applyFilters
        // append the saved genre ids.
        if ((category.equals("Новинки")) |
                (category.equals("Фильмы")) |
                (category.equals("Сериалы"))) {
            categories.setVisibility(View.VISIBLE);
            genresText.setText(MainAppGenreNamesPrefs.get(this));
        } else {
            categories.setVisibility(View.GONE);
        }
        yearsText = dialogView.findViewById(R.id.filter_years);
        yearsText.setText(FilterYearsPrefs.get(this));

        ratingKpText = dialogView.findViewById(R.id.filter_rating_kp);
        // A rating label is set only when a rating was saved; otherwise the layout's own text
        // stays.
        if (MainAppKpRatingPrefs.get(MainApp.this).length() > 0)
            ratingKpText.setText(String.format(getString(R.string.not_down), MainAppKpRatingPrefs.get(MainApp.this)));

        ratingImdbText = dialogView.findViewById(R.id.filter_rating_imdb);
        if (MainAppImdbRatingPrefs.get(MainApp.this).length() > 0)
            ratingImdbText.setText(String.format(getString(R.string.not_down), MainAppImdbRatingPrefs.get(MainApp.this)));

        new MaterialDialog.Builder(MainApp.this)
                .title(R.string.filter)
                .customView(dialogView, true)
                .positiveText(R.string.ok_button)
                .onPositive((dialog, which) -> {
                    // Загружаем контент по новым условиям
                    freshLoad = true;
                    // applyFilters resets freshLoad and pageOffset again, so these two assignments
                    // have no further effect.
                    pageOffset = 0;
                    applyFilters();
                })
                .negativeText(R.string.filter_default)
                .onNegative((dialog, which) -> {
                    // Сбрасываем значения
                    MainAppGenreIdsPrefs.set(MainApp.this, "");
                    // Names, query values and saved selection indexes are all cleared, so the
                    // choice dialogs open with nothing preselected. Single-choice indexes go back
                    // to 0, which preselects their first item. The sort order is kept.
                    MainAppGenreNamesPrefs.set(MainApp.this, "");
                    MainAppCategorySelIdsPrefs.set(MainApp.this, "");

                    MainAppCountriesPrefs.set(MainApp.this, "");
                    MainAppCountryNamesPrefs.set(MainApp.this, "");
                    MainAppCountrySelIdsPrefs.set(MainApp.this, "");

                    FilterYearsPrefs.set(MainApp.this, "");
                    MainAppYearSelPrefs.set(MainApp.this, 0);

                    MainAppImdbRatingPrefs.set(MainApp.this, "");
                    ImdbPreferences.set(MainApp.this, 0);

                    MainAppKpRatingPrefs.set(MainApp.this, "");
                    MainAppKpRatingIdPrefs.set(MainApp.this, 0);
                    freshLoad = true;
                    pageOffset = 0;
                    applyFilters();
                })
                .show();
    }

    /**
     * Builds the query from the saved sort and filters, then adds the category part. For example,
     * sort "-year", countries "2,5" and year "2020" in "Фильмы" give
     * "&ord=-year&country=2,5&year=2020&serials=0", which Api.buildUrl turns into the request URL.
     */
    private void applyFilters() {
        // Применим сортировку
        StringBuilder url = new StringBuilder();
        url.append("&ord=").append(MainAppSortPrefs.get(MainApp.this));

        // Добавим фильтр "Страны"
        String countries = MainAppCountriesPrefs.get(this);
        if (countries.length() > 0) {
            url.append("&country=").append(countries);
        }

        // Добавим фильтр "Год"
        String years = FilterYearsPrefs.get(this);
        if (years.length() > 0) {
            url.append("&year=").append(years);
        }

        // Добавим фильтр "Рейтинг кинопоиск"
        String rkp = MainAppKpRatingPrefs.get(this);
        if (rkp.length() > 0) {
            url.append("&min_kp=").append(rkp);
        }

        // Добавим фильтр "Рейтинг IMDb"
        String rImdb = MainAppImdbRatingPrefs.get(MainApp.this);
        if (rImdb.length() > 0) {
            url.append("&min_imdb=").append(rImdb);
        }

        String category_url = MainAppGenreIdsPrefs.get(MainApp.this);
        // Only "Новинки", "Сериалы" and "Фильмы" use the saved genre ids. Categories with a fixed
        // category number ignore them, and "Популярные" ignores every filter and the sort. A title
        // matching no case leaves requestUrl and baseQuery as they were.
        switch (category) {
            case "Новинки":
                if (category_url.length() > 0) {
                    url.append("&category=").append(category_url);
                }
                // baseQuery keeps the URL without an offset so the scroll listeners can append
                // "&start=".
                requestUrl = Api.buildUrl(url.toString());
                baseQuery = requestUrl;
                break;
            case "ТВ-Передачи":
                url.append("&category=").append("29");
                requestUrl = Api.buildUrl(url.toString());
                baseQuery = requestUrl;
                break;
            case "Популярные":
                requestUrl = Api.buildUrl("&top=kp");
                baseQuery = requestUrl;
                break;
            case "Мультфильмы":
                url.append("&category=").append("21");
                url.append("&serials=").append("0");
                requestUrl = Api.buildUrl(url.toString());
                baseQuery = requestUrl;
                break;
            case "Мультсериалы":
                url.append("&category=").append("21");
                url.append("&serials=").append("1");
                requestUrl = Api.buildUrl(url.toString());
                baseQuery = requestUrl;
                break;
            case "Аниме":
                url.append("&category=").append("24");
                requestUrl = Api.buildUrl(url.toString());
                baseQuery = requestUrl;
                break;
            case "Сериалы":
                if (category_url.length() > 0) {
                    url.append("&category=").append(category_url);
                }
                url.append("&serials=").append("1");
                requestUrl = Api.buildUrl(url.toString());
                baseQuery = requestUrl;
                break;
            case "Фильмы":
                if (category_url.length() > 0) {
                    url.append("&category=").append(category_url);
                }
                url.append("&serials=").append("0");
                requestUrl = Api.buildUrl(url.toString());
                baseQuery = requestUrl;
                break;
        }

        freshLoad = true;
        pageOffset = 0;
        // Resetting lastScrollEnd lets the first end-of-list in the new results trigger paging
        // again.
        lastScrollEnd = 0;
        loadMovies();
        // Re-runs onPrepareOptionsMenu so sort and filter items match the new category.
        invalidateOptionsMenu();
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // For the category items the menu title itself becomes the category, so these titles must
        // match the strings in applyFilters' switch. The remaining items open other screens, and
        // the drawer is closed in every case.
        boolean sort = (id == R.id.api_nav_new_items) |
                (id == R.id.api_nav_anime) |
                (id == R.id.api_nav_cartoon) |
                (id == R.id.api_nav_cartoon_series) |
                (id == R.id.api_nav_documentary) |
                (id == R.id.api_nav_films) |
                (id == R.id.api_nav_popular) |
                (id == R.id.api_nav_serials);
        if (sort) {
            category = item.getTitle().toString();
            setTitle(category);
            applyFilters();
        }
        if (id == R.id.api_nav_rutracker) {
            Intent intent = new Intent(MainApp.this, Torrents.class);
            startActivity(intent);
        } else if (id == R.id.api_nav_kp) {
            Intent intent = new Intent(MainApp.this, KPMain.class);
            startActivity(intent);
        } else if (id == R.id.api_ads_off) {
            Intent intent = new Intent(MainApp.this, Activation.class);
            startActivity(intent);
        } else if (id == R.id.api_about_app) {
            Intent intent = new Intent(MainApp.this, About.class);
            startActivity(intent);
        } else if (id == R.id.api_nav_random) {
            Api.openRandom(MainApp.this);
        } else if (id == R.id.api_favs) {
            Intent intent = new Intent(MainApp.this, new_favs.class);
            // new_favs receives a mode in "i" (0, 1 or 2 across these three items) and its screen
            // title in "t".
            intent.putExtra("i", 0);
            intent.putExtra("t", getResources().getString(R.string.f_my_favs));
            startActivity(intent);
        } else if (id == R.id.api_next) {
            Intent intent = new Intent(MainApp.this, new_favs.class);
            intent.putExtra("i", 1);
            intent.putExtra("t", getResources().getString(R.string.next_films));
            startActivity(intent);
        } else if (id == R.id.api_history) {
            Intent intent = new Intent(MainApp.this, new_favs.class);
            intent.putExtra("i", 2);
            intent.putExtra("t", getResources().getString(R.string.viewed));
            startActivity(intent);
        } else if (id == R.id.api_settings) {
            Intent intent = new Intent(MainApp.this, new_settings.class);
            startActivity(intent);
        } else if (id == R.id.api_last) {
            // A stored value starting with "kp_" loses its three-letter prefix and goes to
            // Kinopoisk as "id", so "kp_123" becomes "123". Any other value is passed whole as
            // "u".
            if (StoredLinkDatabase.get().startsWith("kp_")) {
                String temp = StoredLinkDatabase.get().substring(3);
                Intent intent = new Intent(MainApp.this, Kinopoisk.class);
                intent.putExtra("id", temp);
                startActivity(intent);
            } else {
                Intent intent = new Intent(MainApp.this, com.pellato.filmix.Views.API.Profile.class);
                intent.putExtra("u", StoredLinkDatabase.get());
                startActivity(intent);
            }
        } else if (id == R.id.api_plugins) {
            Intent intent = new Intent(MainApp.this, Plugins.class);
            startActivity(intent);
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and leaves the activity only when the drawer is already
        // closed.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView to affect the inflated
        // views. A value containing neither word keeps the manifest theme.
        if (AppThemePrefs.get(MainApp.this).contains("White")) {
            setTheme(R.style.AppTheme_NoActionBar);
        } else if (AppThemePrefs.get(MainApp.this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_NoActionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_app);
        // These fields are static and outlive earlier instances, so each new activity starts from
        // the first page with an empty list.
        pageOffset = 0;
        lastScrollEnd = 0;
        freshLoad = true;

        movies = new ArrayList<>();

        // The starting category is read from preferences; nothing in this class writes it.
        category = MainAppCategoryPrefs.get(MainApp.this);
        setTitle(category);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        loadingLayout = findViewById(R.id.main_app_items_loading);
        errorPageLayout = findViewById(R.id.main_app_error_page);
        networkErrorLayout = findViewById(R.id.main_app_error_network);

        listView = (ListView) findViewById(R.id.movies_list_view);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (absListView.getId() == R.id.movies_list_view) {
                    // The last item is visible when first plus visible count equals the total. For
                    // example, with 20 items and 8 visible from index 12, lastItem is 20.
                    // lastScrollEnd is 0, so offset 20 is requested and lastScrollEnd becomes 20.
                    // Later calls still at 20 are ignored until new items raise the total. On an
                    // empty list, 0 equals 0 and nothing loads.
                    final int lastItem = firstVisibleItem + visibleItemCount;
                    if (lastItem == totalItemCount) {
                        if (lastScrollEnd == lastItem) {
                        } else {
                            freshLoad = false;
                            pageOffset = pageOffset + 20;
                            requestUrl = baseQuery + "&start=" + pageOffset;
                            lastScrollEnd = lastItem;
                            loadMovies();
                        }
                    }
                }
            }
        });

        gridView = (GridView) findViewById(R.id.movies_grid_view);
        gridView.setDrawSelectorOnTop(true);
        // Same paging logic as the list listener; both views share pageOffset and lastScrollEnd.
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (absListView.getId() == R.id.movies_grid_view) {
                    final int lastItem = firstVisibleItem + visibleItemCount;
                    if (lastItem == totalItemCount) {
                        if (lastScrollEnd == lastItem) {
                        } else {
                            freshLoad = false;
                            pageOffset = pageOffset + 20;
                            requestUrl = baseQuery + "&start=" + pageOffset;
                            lastScrollEnd = lastItem;
                            loadMovies();
                        }
                    }
                }
            }
        });

        // Only the grid gets an item click handler here. Position indexes movies, the same list
        // the grid adapter was built from, and the movie is passed as a Serializable extra.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(MainApp.this, Profile.class);
            intent.putExtra("movie", (Serializable) movies.get(position));
            startActivity(intent);
        });

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navMenu = navigationView.getMenu();
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setVerticalScrollBarEnabled(false);
        // The dark theme uses its own item background in the drawer.
        if (AppThemePrefs.get(MainApp.this).contains("Dark")) {
            navigationView.setItemBackground(getResources().getDrawable(R.drawable.selectableitemsbglist));
        }

        // Only the "Новинки" category gets its drawer item checked at start.
        switch (category) {
            case "Новинки":
                navMenu.findItem(R.id.api_nav_new_items).setChecked(true);
                break;
        }

        // First load for the category read above.
        applyFilters();
    }

    /**
     * Checks the sort item matching the saved sort value; an unrecognised value leaves no sort
     * item checked.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_app, menu);

        // Установим текущую сортировку
        switch (MainAppSortPrefs.get(MainApp.this)) {
            case "name":
                menu.findItem(R.id.main_app_sorting_name_menu).setChecked(true);
                break;

            case "-budget":
                menu.findItem(R.id.main_app_sorting_budget_menu).setChecked(true);
                break;

            case "-date":
                menu.findItem(R.id.main_app_sorting_date_menu).setChecked(true);
                break;

            case "-premiere":
                menu.findItem(R.id.main_app_sorting_premier_menu).setChecked(true);
                break;

            case "-rating_kp":
                menu.findItem(R.id.main_app_sorting_ratingkp_menu).setChecked(true);
                break;

            case "-rating_imdb":
                menu.findItem(R.id.main_app_sorting_ratingimdb_menu).setChecked(true);
                break;

            case "-year":
                menu.findItem(R.id.main_app_sorting_year_menu).setChecked(true);
                break;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.main_app_filters_menu) {
            showFilterDialog();
        } else if (id == R.id.main_app_search_menu) {
            Search.launchSearch(this, "", "&q=");
        } else if (id == R.id.main_app_list_type_menu) {
            // Any saved value other than "Список" switches to the list. Both views share one data
            // set, so toggling needs no reload, and invalidateOptionsMenu updates the toggle's
            // title and icon.
            if (ViewTypePrefs.get(this).equals("Список")) {
                ViewTypePrefs.set(MainApp.this, "Сетка");
                listView.setVisibility(ListView.GONE);
                gridView.setVisibility(GridView.VISIBLE);
                invalidateOptionsMenu();
            } else {
                ViewTypePrefs.set(MainApp.this, "Список");
                listView.setVisibility(ListView.VISIBLE);
                gridView.setVisibility(GridView.GONE);
                invalidateOptionsMenu();
            }
        } else {
            switch (id) {
                case R.id.main_app_sorting_budget_menu:
                    // Сортировка по стоимости
                    item.setChecked(true);
                    MainAppSortPrefs.set(MainApp.this, "-budget");
                    // Загружаем контент по новым условиям
                    pageOffset = 0;
                    freshLoad = true;
                    applyFilters();
                    break;

                case R.id.main_app_sorting_date_menu:
                    // Сортировка по дате
                    item.setChecked(true);
                    MainAppSortPrefs.set(MainApp.this, "-date");
                    // Загружаем контент по новым условиям
                    pageOffset = 0;
                    freshLoad = true;
                    applyFilters();
                    break;

                case R.id.main_app_sorting_premier_menu:
                    // Сортировка по дате выхода
                    item.setChecked(true);
                    MainAppSortPrefs.set(MainApp.this, "-premiere");
                    // Загружаем контент по новым условиям
                    pageOffset = 0;
                    freshLoad = true;
                    applyFilters();
                    break;

                case R.id.main_app_sorting_ratingkp_menu:
                    // Сортировка по рейтингу кинопоиск
                    item.setChecked(true);
                    MainAppSortPrefs.set(MainApp.this, "-rating_kp");
                    // Загружаем контент по новым условиям
                    pageOffset = 0;
                    freshLoad = true;
                    applyFilters();
                    break;

                case R.id.main_app_sorting_ratingimdb_menu:
                    // Сортировка по рейтингу imdb
                    item.setChecked(true);
                    MainAppSortPrefs.set(MainApp.this, "-rating_imdb");
                    // Загружаем контент по новым условиям
                    pageOffset = 0;
                    freshLoad = true;
                    applyFilters();
                    break;

                case R.id.main_app_sorting_name_menu:
                    // Сортировка по названию
                    item.setChecked(true);
                    MainAppSortPrefs.set(MainApp.this, "name");
                    // Загружаем контент по новым условиям
                    pageOffset = 0;
                    freshLoad = true;
                    applyFilters();
                    break;

                case R.id.main_app_sorting_year_menu:
                    // Сортировка по дате (года)
                    item.setChecked(true);
                    MainAppSortPrefs.set(MainApp.this, "-year");
                    // Загружаем контент по новым условиям
                    pageOffset = 0;
                    freshLoad = true;
                    applyFilters();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Any exception thrown while adjusting the items is swallowed, so the menu is still
        // prepared.
        try {
            // Sort and filters are hidden for "Популярные" because applyFilters ignores both for
            // that category.
            if (category.equals("Популярные")) {
                menu.findItem(R.id.main_app_sort_menu).setVisible(false);
                menu.findItem(R.id.main_app_filters_menu).setVisible(false);
            } else {
                menu.findItem(R.id.main_app_sort_menu).setVisible(true);
                menu.findItem(R.id.main_app_filters_menu).setVisible(true);
            }

            // The toggle's title and icon show the current mode.
            if (ViewTypePrefs.get(MainApp.this).equals("Список")) {
                menu.findItem(R.id.main_app_list_type_menu).setTitle("Список");
                menu.findItem(R.id.main_app_list_type_menu).setIcon(R.drawable.view_list);
            } else {
                menu.findItem(R.id.main_app_list_type_menu).setTitle("Сетка");
                menu.findItem(R.id.main_app_list_type_menu).setIcon(R.drawable.view_grid);
            }
        } catch (Exception ignored) {

        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onStart() {
        super.onStart();
        // When OrientationHelper.getOrientation returns 1 the column count comes from GridColumnsPortPrefs, when it returns 2 from GridPreferences. A value
        // of 0 means AUTO_FIT, and a negative value leaves the current count.
        if (OrientationHelper.getOrientation(MainApp.this) == 1) {
            int p = GridColumnsPortPrefs.get(MainApp.this);
            if (p == 0) {
                gridView.setNumColumns(GridView.AUTO_FIT);
            } else if (p > 0) {
                gridView.setNumColumns(p);
            }
        } else if (OrientationHelper.getOrientation(MainApp.this) == 2) {
            int l = GridPreferences.get(MainApp.this);
            if (l == 0) {
                gridView.setNumColumns(GridView.AUTO_FIT);
            } else if (l > 0) {
                gridView.setNumColumns(l);
            }
        }
        // A saved value other than these two leaves both views as they are.
        switch (ViewTypePrefs.get(MainApp.this)) {
            case "Сетка":
                gridView.setVisibility(GridView.VISIBLE);
                gridView.requestFocus();
                listView.setVisibility(ListView.GONE);
                break;
            case "Список":
                gridView.setVisibility(GridView.GONE);
                listView.setVisibility(ListView.VISIBLE);
                listView.requestFocus();
                break;
        }
        AdsHelper.showBanner(MainApp.this);
        // Refreshes the menu so the view toggle matches the saved view type.
        invalidateOptionsMenu();
    }

    /**
     * Opens a choice dialog chosen by the integer tag of the clicked view: 0 countries, 1 genres,
     * 2 years, 3 and 4 minimum ratings. Other numbers do nothing, and a non-numeric tag throws
     * NumberFormatException. With the always-call options the callbacks run on each selection, so
     * preferences and labels update before OK is pressed.
     */
    public void on_filter_clicked(View view) {
        int id = Integer.parseInt(view.getTag().toString());
        switch (id) {
            case 0:
                // Countries
                new MaterialDialog.Builder(MainApp.this)
                        .title(R.string.country)
                        .items(Api.getCountries())
                        .alwaysCallMultiChoiceCallback()
                        .itemsCallbackMultiChoice(MainAppCountrySelIdsPrefs.get(MainApp.this), (dialog, which, text) -> {
                            // Selected indexes are stored space-separated with a trailing space,
                            // so [0, 3] becomes "0 3 ".
                            int totalLength = which.length;
                            String save_indexes = "";
                            for (int i = 0; i < totalLength; i++) {
                                // Сохраним, какие пункты были выбраны в списке
                                save_indexes = save_indexes + which[i] + " ";
                            }
                            MainAppCountrySelIdsPrefs.set(MainApp.this, save_indexes);
                            String value = "";
                            String value_two = "";
                            for (CharSequence chars : text) {
                                value_two = value_two + chars + ", ";
                                value = value + Api.getCountryCode(chars.toString()) + ",";
                            }
                            // Display names "A, B, " trim to "A, B," and lose the last character,
                            // giving "A, B"; codes "7,12," become "7,12". With no selection both
                            // stay empty and the cut is skipped.
                            String output = value_two.trim();
                            if (output.length() > 0) {
                                output = output.substring(0, output.length() - 1);
                                value = value.substring(0, value.length() - 1);
                            }
                            countriesText.setText(output);
                            // The names feed the dialog label and the codes feed the country
                            // parameter in applyFilters.
                            MainAppCountryNamesPrefs.set(MainApp.this, output);
                            // Передадим код страны для запроса к серверу
                            MainAppCountriesPrefs.set(MainApp.this, value);
                            return true;
                        })
                        .positiveText(R.string.ok_button)
                        .show();
                break;

            case 1:
                // Genres
                new MaterialDialog.Builder(MainApp.this)
                        .title(R.string.genres)
                        .items(Api.getGenres())
                        .alwaysCallMultiChoiceCallback()
                        .itemsCallbackMultiChoice(MainAppCategorySelIdsPrefs.get(MainApp.this), (dialog, which, text) -> {
                            // Same index and join logic as the country dialog, using genre ids
                            // instead of country codes.
                            int totalLength = which.length;
                            String save_indexes = "";
                            for (int i = 0; i < totalLength; i++) {
                                // Сохраним, какие пункты были выбраны в списке
                                save_indexes = save_indexes + which[i] + " ";
                            }
                            MainAppCategorySelIdsPrefs.set(MainApp.this, save_indexes);
                            String category_names = "";
                            String category_id = "";
                            for (CharSequence chars : text) {
                                category_names = category_names + chars + ", ";
                                // Genre ids for the query are saved in MainAppGenreIdsPrefs and used only for the
                                // three categories that show the genre row.
                                category_id = category_id + Api.getGenreId(chars.toString()) + ",";
                            }
                            String output = category_names.trim();
                            if (output.length() > 0) {
                                output = output.substring(0, output.length() - 1);
                                category_id = category_id.substring(0, category_id.length() - 1);
                            }
                            genresText.setText(output);
                            MainAppGenreNamesPrefs.set(MainApp.this, output);
                            MainAppGenreIdsPrefs.set(MainApp.this, category_id);
                            return true;
                        })
                        .positiveText(R.string.ok_button)
                        .show();
                break;

            case 2:
                // Years
                new MaterialDialog.Builder(MainApp.this)
                        .title(R.string.year)
                        .items(Api.getYears())
                        .alwaysCallSingleChoiceCallback()
                        .itemsCallbackSingleChoice(MainAppYearSelPrefs.get(MainApp.this), (dialog, itemView, which, text) -> {
                            // The index preselects the item next time; the item text itself
                            // becomes the year parameter.
                            MainAppYearSelPrefs.set(MainApp.this, which);
                            FilterYearsPrefs.set(MainApp.this, text.toString());
                            yearsText.setText(text.toString());
                            return true;
                        })
                        .positiveText(R.string.ok_button)
                        .show();
                break;

            case 3:
                // Rating Kp
                new MaterialDialog.Builder(MainApp.this)
                        .title(R.string.min_rating_kp)
                        .items(Api.getImdbRatings())
                        .alwaysCallSingleChoiceCallback()
                        .itemsCallbackSingleChoice(MainAppKpRatingIdPrefs.get(MainApp.this), (dialog, itemView, which, text) -> {
                            MainAppKpRatingIdPrefs.set(MainApp.this, which);
                            MainAppKpRatingPrefs.set(MainApp.this, text.toString());
                            ratingKpText.setText(String.format(getString(R.string.not_down), text.toString()));
                            return true;
                        })
                        .positiveText(R.string.ok_button)
                        .show();
                break;

            case 4:
                // Rating IMDb
                new MaterialDialog.Builder(MainApp.this)
                        .title(R.string.min_rating_imdb)
                        .items(Api.getImdbRatings())
                        .alwaysCallSingleChoiceCallback()
                        .itemsCallbackSingleChoice(ImdbPreferences.get(MainApp.this), (dialog, itemView, which, text) -> {
                            ImdbPreferences.set(MainApp.this, which);
                            MainAppImdbRatingPrefs.set(MainApp.this, text.toString());
                            ratingImdbText.setText(String.format(getString(R.string.not_down), text.toString()));
                            return true;
                        })
                        .positiveText(R.string.ok_button)
                        .show();
                break;
        }
    }

    /**
     * Retries requestUrl with freshLoad and pageOffset left unchanged, so after a failed page
     * append it requests that same page again.
     */
    public void on_update_clicked(View v) {
        loadMovies();
    }


}
