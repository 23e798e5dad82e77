/*
 * Shows search results as a grid or a list and opens a profile for the tapped result. onCreate
 * applies the theme, hides the action bar and builds a loading dialog. It wires both views to the
 * same click and end-of-scroll logic, picks the visible view from ViewTypePrefs and sets up tabs,
 * of which only the first shows results. Both views share resultUrls, the page counter and
 * lastScrollPosition. While isLoadingMore is true, reaching the end of a view advances pageNumber
 * and builds the next pageUrl from baseUrl and searchQuery.
 */
package net.pellato.Views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.ViewTypePrefs;
import com.afollestad.materialdialogs.MaterialDialog;
import okhttp3.OkHttpClient;

import ru.dalsanix.khd.apq.R;

/**
 * Search activity.
 * Items found are represented to user as Grid or List view.
 * Pagination available.
 */
public class new_search extends AppCompatActivity {

    ListView listView;
    GridView gridView;
    /**
     * Result titles and URLs. The click handlers index resultUrls by the tapped position, so it
     * must stay in the same order as the adapter's items.
     */
    private ArrayList<String> resultTitles;
    private ArrayList<String> resultUrls;
    private final OkHttpClient httpClient = new OkHttpClient();
    RelativeLayout notFoundLayout;
    RelativeLayout resultsLayout;
    TabLayout tabLayout;
    MaterialDialog loadingDialog;
    String pageUrl;
    String searchQuery;
    String baseUrl;
    /**
     * Counter for the next-page URL. It starts at 1, and each end-of-view trigger with
     * isLoadingMore set adds one.
     */
    int pageNumber = 1;
    boolean isLoadingMore = false;
    boolean isFirstPage = true;
    /**
     * Holds first-visible plus visible count at the last end trigger. Starting at 0, it keeps an
     * empty view from triggering, since 0 + 0 equals the 0 total but also equals this value. Later
     * it stops repeated onScroll calls at the same end from loading again.
     */
    int lastScrollPosition;

    /**
     * Replaces both lists only while isFirstPage is true. The scroll handlers clear that flag
     * first, so later pages add to the existing results instead of discarding them.
     */
    private void resetAndShowLoading() {
        if (isFirstPage) {
            resultUrls = new ArrayList<>();
            resultTitles = new ArrayList<>();
        }
        loadingDialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme runs before super.onCreate so the layout inflates with it. Here both Dark and
        // Black map to the same action-bar style, and an unmatched value keeps the manifest theme.
        if(AppThemePrefs.get(this).contains("White")){
            setTheme(R.style.AppTheme);
        }else if(AppThemePrefs.get(this).contains("Dark")){
            setTheme(R.style.AppDarkTheme_actionBar);
        }else if(AppThemePrefs.get(this).equalsIgnoreCase("Black")){
            setTheme(R.style.AppDarkTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_search);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().hide();
        loadingDialog = new MaterialDialog.Builder(this)
                .progress(true, 0)
                .progressIndeterminateStyle(true)
                .content(R.string.searching_activated)
                .build();
        resultTitles = new ArrayList<String>();
        resultUrls = new ArrayList<String>();
        notFoundLayout = (RelativeLayout) findViewById(R.id.new_search_results_not_found_material);
        resultsLayout = (RelativeLayout) findViewById(R.id.new_search_results);
        listView = (ListView) findViewById(R.id.new_search_results_list_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes resultUrls, so the tapped row opens new_profile with that URL
                // under "u", the key new_profile reads.
                String rUrl = resultUrls.get(position);
                Intent intent = new Intent(new_search.this, new_profile.class);
                intent.putExtra("u", rUrl);
                startActivity(intent);
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The id check keeps this handler acting only for its own view.
                if (view.getId() == R.id.new_search_results_list_view) {
                    // With firstVisibleItem 10 and 10 visible in a total of 20, the end is
                    // reached, and lastScrollPosition 0 differs from 20. With isLoadingMore set,
                    // pageNumber goes from 1 to 2 and pageUrl becomes baseUrl + searchQuery +
                    // "/page/2/". lastScrollPosition becomes 20 either way, so the next trigger
                    // waits until the total grows.
                    if ((firstVisibleItem + visibleItemCount) == totalItemCount
                            && lastScrollPosition != (firstVisibleItem + visibleItemCount)) {
                        if (isLoadingMore) {
                            isFirstPage = false;
                            loadingDialog.show();
                            pageNumber++;
                            pageUrl = baseUrl+searchQuery+"/page/"+pageNumber+"/";
                            resetAndShowLoading();
                        }
                        lastScrollPosition = firstVisibleItem + visibleItemCount;
                    }
                }
            }
        });

        gridView = (GridView) findViewById(R.id.grid_search_view);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String rUrl = resultUrls.get(position);
                Intent intent = new Intent(new_search.this, new_profile.class);
                intent.putExtra("u", rUrl);
                startActivity(intent);
            }
        });
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Same end-of-scroll rule as the list view. It shares pageNumber and
                // lastScrollPosition with it, so a trigger in one view affects the other.
                if (view.getId() == R.id.grid_search_view) {
                    if ((firstVisibleItem + visibleItemCount) == totalItemCount
                            && lastScrollPosition != (firstVisibleItem + visibleItemCount)) {
                        if (isLoadingMore) {
                            isFirstPage = false;
                            loadingDialog.show();
                            pageNumber++;
                            pageUrl = baseUrl+searchQuery+"/page/"+pageNumber+"/";
                            resetAndShowLoading();
                        }

                        lastScrollPosition = firstVisibleItem + visibleItemCount;
                    }
                }
            }
        });
        String ttt = ViewTypePrefs.get(this);
        // The preference text picks the view: "Сетка" shows the grid and "Таблица" the list. Any
        // other value keeps the visibility from the layout, and a null value would throw in the
        // String switch.
        switch (ttt){
            case "Сетка":
                gridView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                break;
            case "Таблица":
                gridView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                break;
        }
        /// INITIALIZATION DONE

        /// TABS
        tabLayout = (TabLayout) findViewById(R.id.new_material_search_tabs);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only tab 0 shows the results. Tabs 1 to 3 hide them and show a toast, and any
                // other position changes nothing.
                switch (tab.getPosition()){
                    case 0:
                        resultsLayout.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        resultsLayout.setVisibility(View.GONE);
                        Toast.makeText(new_search.this, "Поиск по актерам будет на следующих версиях", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        resultsLayout.setVisibility(View.GONE);
                        Toast.makeText(new_search.this, "Поиск по режиссерам будет на следующих версиях", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        resultsLayout.setVisibility(View.GONE);
                        Toast.makeText(new_search.this, "Поиск по КиноПоиск будет на следующих версиях", Toast.LENGTH_SHORT).show();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onStart(){
        super.onStart();
        // The banner is shown again each time the activity comes to the foreground, not only on
        // creation.
        AdsHelper.showBanner(this);
    }
}
