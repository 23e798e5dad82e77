/*
 * Runs a search screen in which each edit of the input field posts the text to the site's ajax
 * search endpoint and fills a dropdown with suggestions, while an empty, focused field shows up to
 * six saved history entries instead. Submitting a query records it in SearchHistory and fetches
 * result pages with OkHttp; RezkaListParser turns each page into items for the grid, and scrolling
 * to the grid's end appends the next page. The counters searchGeneration and suggestGeneration are
 * raised by new work, and late replies carrying an older value are dropped. Network callbacks
 * switch back to the UI thread with runOnUiThread before touching fields or views.
 */
package com.pellato.hdrezka.views;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.pellato.filmix.Views.Searcher;
import com.pellato.global.frameworks.App;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.FormBody;
import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.GridColumnsPortPrefs;
import app.ads.internal.GridPreferences;
import app.ads.internal.OrientationHelper;
import app.ads.internal.RegexHelpers;
import app.ads.internal.RezkaDomainPrefs;
import app.ads.internal.RezkaGridAdapter;
import app.ads.internal.RezkaItem;
import app.ads.internal.RezkaListParser;
import app.ads.internal.RgsPrefs;
import app.ads.internal.SearchHistory;
import app.ads.internal.ShowSearchHistoryPrefs;
import app.ads.internal.l72;
import okhttp3.Call;
import com.afollestad.materialdialogs.DialogAction;
import okhttp3.Callback;
import app.ads.internal.BlockedTitlesPrefs;
import app.ads.internal.PrefsUtils;
import app.ads.internal.SearchSuggestionsAdapter;
import app.ads.internal.VDisfromPrefs;
import com.afollestad.materialdialogs.MaterialDialog;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.app.Views.UpdaterView;
import ru.dalsanix.khd.apq.R;

import ua.valnono.RezkaDiagnosis;

public class Search extends AppCompatActivity {
    private GridView resultsGrid;
    /**
     * Backs the grid. A new search replaces it and later pages are appended, so grid positions
     * index it directly in the item click handler.
     */
    private List<RezkaItem> results;

    private AutoCompleteTextView searchInput;
    private ImageView micButton;

    /**
     * Parallel to the rows of the suggestion list. "0" marks a history row to run again as a
     * query, and any other value is passed to Profile as the "u" extra. Both suggestion loaders
     * rebuild it.
     */
    ArrayList<String> suggestionIds;
    /**
     * Read by position for "0" rows. History loading refills it, and clicks on site suggestions
     * append to it.
     */
    private ArrayList<String> suggestionTitles;

    private ArrayList<String> recentQueries;
    /**
     * Names of site suggestions, indexed like suggestionIds, used for rows whose id is not "0".
     */
    ArrayList<String> suggestionNames;
    private String query;
    /**
     * True makes loadResults replace the list and raise searchGeneration. False, set by the scroll
     * listener, appends a page.
     */
    private boolean newSearch;
    private int page;

    /**
     * Item count at which the last next-page load fired. onScroll fires many times at the bottom,
     * and this keeps one end from requesting more than once. It resets to 0 for each new search.
     */
    private int lastLoadedEnd;
    private int searchGeneration;
    /**
     * Raised by every suggestion request and by submitSearch, so a suggestion reply that arrives
     * after a search is never drawn over the results.
     */
    private int suggestGeneration;
    private ProgressBar progressBar;

    private ListView suggestionsList;

    /**
     * onCreate overwrites this before any search can start. Suggestion requests take their domain
     * from PrefsUtils.getRezkaDomain instead.
     */
    private String baseUrl = "http://drhdrezka.com";
    private final String searchPath = "/search/?do=search&subaction=search&q=";

    /**
     * Each shown path that starts a search sets query first, from the field or from a voice
     * result.
     */
    public Search(){
        query = "сеня федя";
    }
    /**
     * Fetches page number page for query, then replaces or extends results and rebuilds the grid
     * adapter.
     */
    private void loadResults() {
        setLoading(true);
        if (newSearch) {
            // A new search starts again from page 1 with a cleared paging guard; the shown list
            // stays, and clickable, until the reply replaces it.
            page = 1; lastLoadedEnd = 0;
            searchGeneration++;
        }
        // Captured as finals so the callback uses the values from send time, not ones a later
        // scroll or search has set.
        final boolean replaceList = newSearch;
        final int generation = searchGeneration;
        // The URL is baseUrl plus searchPath with the query percent-encoded by Uri.encode, ending
        // with "&page=2" for the second page.
        l72.f().newCall(
                new Request.Builder()
                        .url(baseUrl + searchPath + Uri.encode(query) + "&page=" + page)
                        .headers(RezkaDiagnosis.buildHeaders())
                        .build()
        ).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // a page sent for an earlier search is dropped
                        if (generation != searchGeneration) {
                            // The body is never read on this path, so closing the response
                            // releases its connection.
                            response.close();
                            return;
                        }
                        // Only the current search clears the indicator. A stale reply leaves it as
                        // the newer request set it.
                        setLoading(false);
                        try {
                            // string() reads the whole body and can throw. The catch below then
                            // shows a toast and leaves results as they were.
                            String body = response.body().string();
                            if(replaceList)
                                results = RezkaListParser.parse(body, true);
                            else
                                results.addAll(RezkaListParser.parse(body, true));
                            // Setting a new adapter returns the grid to the top. The state saved
                            // here is restored only for appended pages, so paging keeps the scroll
                            // position while a new search starts at the top.
                            Parcelable state = resultsGrid.onSaveInstanceState();
                            if(results.size() > 0){
                                resultsGrid.setAdapter(new RezkaGridAdapter(Search.this, results));
                            }
                            else {
                                // An empty parse still sets an adapter, so the previous search's
                                // items disappear. On an appended page, size() counts the whole
                                // list, so this toast appears only when the total is empty.
                                resultsGrid.setAdapter(new RezkaGridAdapter(Search.this, results));
                                Toast.makeText(Search.this, R.string.search_result_not_found, Toast.LENGTH_SHORT).show();
                            }
                            if(!replaceList) resultsGrid.onRestoreInstanceState(state);
                            hideSuggestions();
                            resultsGrid.requestFocus();
                        } catch (Exception e) {
                            Toast.makeText(Search.this, "Ошибка при получении данных", Toast.LENGTH_SHORT).show();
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
                        Toast.makeText(Search.this, "Не удалось отправить запрос, ошибка интернета", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * One progress bar serves both search and suggestion requests, so whichever request finishes
     * first hides it.
     */
    final void setLoading(boolean isLoading){
        if (isLoading) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void loadHistorySuggestions(boolean AutoShow){
        // The method does nothing when ShowSearchHistoryPrefs.get is false. With AutoShow false it does nothing either,
        // so only true calls show history.
        if(!ShowSearchHistoryPrefs.get(this)) return;
        if(AutoShow) {
            // A JSON array string whose entries need "title" and "id". Bad JSON or a missing key
            // throws, and the empty catch then leaves the list hidden. suggestionIds and
            // suggestionTitles may already have been replaced by then.
            String historyString = SearchHistory.Slots.all(this);
            try{
                JSONArray history = new JSONArray(historyString);
                ArrayList<String> serialized = new ArrayList<String>();
                // Rebuilt together so that row i matches suggestionIds.get(i) and
                // suggestionTitles.get(i) in the click handler.
                suggestionIds = new ArrayList<String>();
                suggestionTitles = new ArrayList<String>();
                for (int i = 0; history.length() > i; i++) {
                    JSONObject item = history.getJSONObject(i);
                    String title = item.getString("title");
                    String url = item.getString("id");
                    suggestionIds.add(url);
                    JSONObject res = new JSONObject();
                    res.put("title", title);
                    suggestionTitles.add(title);
                    // History rows carry no rating, so "cat" is empty.
                    res.put("img", "/"); // empty thumb
                    res.put("cat", "");
                    serialized.add(res.toString());
                    // stop after the sixth entry
                    if(i == 5) {
                        // With ten entries, rows 0 to 5 are added, then i becomes 10, the
                        // increment makes it 11, and the loop condition fails.
                        i = history.length();
                    }
                }
                // Empty typed text is passed to the adapter because no input produced these rows.
                showSuggestions("", serialized.toArray(new String[serialized.size()]));
            }
            catch (Exception e){
            }

        }
    }

    /**
     * Hides the list, invalidates pending suggestion replies, and reads the query from the field.
     * It then records the query and loads page 1 as a new search.
     */
    private void submitSearch() {
        hideSuggestions();
        suggestGeneration++;
        query = searchInput.getText().toString();

        // SearchHistory.add is called only when SearchHistory.contains returns false for this query. The "0" id stored here is
        // the value the suggestion click handler treats as a query to run again.
        if(!SearchHistory.contains(Search.this, query)) {
            // The query is stored as the title with id "0" and an empty third value.
            SearchHistory.add("0", query, "", Search.this);
        }
        newSearch = true; page = 1; lastLoadedEnd = 0;
        loadResults();
    }

    /**
     * Runs on every text change. The pre-increment gives this request the counter's new value, so
     * any later call or submit makes its reply stale.
     */
    private void requestSuggestions(final CharSequence str) {
        final int generation = ++suggestGeneration;
        setLoading(true);
        // Old suggestions are hidden while the new reply is pending.
        if(suggestionsList.getVisibility()== View.VISIBLE){
            suggestionsList.setVisibility(View.GONE);
        }
        l72.f().newCall(
                new Request.Builder()
                        .url(String.format("%s/engine/ajax/search.php", PrefsUtils.getRezkaDomain(this)))
                        .headers(RezkaDiagnosis.buildHeaders())
                        .addHeader("X-Requested-With", "XMLHttpRequest")
                        .post(new FormBody.Builder()
                                .add("q", str.toString())
                                .build())
                        .build()
        ).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // an answer for an earlier keystroke, or one sent before a search, is dropped
                        if (generation != suggestGeneration) {
                            response.close();
                            return;
                        }
                        setLoading(false);
                        try {
                            String html = response.body().string();
                            // Splitting on "<li>" leaves the markup before the first item at index
                            // 0, which the loop skips by starting at 1. For
                            // "<ul><li>A</li><li>B</li>" the pieces are "<ul>", "A</li>" and
                            // "B</li>".
                            String[] suggestions = html.split("<li>");
                            ArrayList<String> serialized = new ArrayList<String>();
                            suggestionIds = new ArrayList<String>();
                            suggestionNames = new ArrayList<String>();
                            for (int i = 1; i < suggestions.length; i++) {
                                String item = suggestions[i];
                                JSONObject res;
                                String title = RegexHelpers.firstGroup(item, "<span class=\"enty\">([^\"]+)<\\/span>");
                                // The single & evaluates both calls every time. In the other
                                // branch an item is kept only when BlockedTitlesPrefs.isBlocked(title) is false.
                                if(AdsHelper.b(App.getAppContext()) & RgsPrefs.get(App.getAppContext())) {
                                    suggestionNames.add(RegexHelpers.firstGroup(item, "<span class=\"enty\">([^\"]+)<\\/span>"));
                                    suggestionIds.add(RegexHelpers.firstGroup(item, "<a href=\"([^\"]+)\">"));
                                    res = new JSONObject();
                                    // From '<span class="enty">Film</span> (2010)', the greedy
                                    // group runs to the last ")" and captures "Film</span> (2010".
                                    // Removing "</span>" and adding ")" gives "Film (2010)".
                                    res.put("title", RegexHelpers.firstGroup(item, "<span class=\"enty\">([^\"]+)\\)").replace("</span>", "") + ")");
                                    // Any ">" left in the rating capture is removed and the text
                                    // trimmed. An empty result adds no "cat" key.
                                    String cat = RegexHelpers.firstGroup(item, "<span class=\"rating\">.*?([^\"]+)<\\/i>").replace(">", "");
                                    cat = cat.trim();
                                    if (cat.length() > 0) res.put("cat", "Рейтинг КП: " + cat);
                                    serialized.add(res.toString());
                                }
                                else{
                                    // Skipping blocked titles before adding anything keeps
                                    // suggestionIds, suggestionNames and rows the same length, so
                                    // click positions stay aligned.
                                    if(!BlockedTitlesPrefs.isBlocked(title))
                                    {
                                        suggestionNames.add(RegexHelpers.firstGroup(item, "<span class=\"enty\">([^\"]+)<\\/span>"));
                                        suggestionIds.add(RegexHelpers.firstGroup(item, "<a href=\"([^\"]+)\">"));
                                        res = new JSONObject();
                                        res.put("title", RegexHelpers.firstGroup(item, "<span class=\"enty\">([^\"]+)\\)").replace("</span>", "") + ")");
                                        String cat = RegexHelpers.firstGroup(item, "<span class=\"rating\">.*?([^\"]+)<\\/i>").replace(">", "");
                                        cat = cat.trim();
                                        if (cat.length() > 0) res.put("cat", "Рейтинг КП: " + cat);
                                        serialized.add(res.toString());
                                    }
                                }
                            }
                            String[] mysuggestions = serialized.toArray(new String[serialized.size()]);
                            // The typed text goes along with the rows to SearchSuggestionsAdapter.
                            showSuggestions(str,mysuggestions);
                        } catch (Exception e) {
                            // No suggestions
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
     * A new adapter is built on every call, and the list is made visible if it was gone.
     */
    final void showSuggestions(CharSequence str, String[] suggestions){
        SearchSuggestionsAdapter adapter = new SearchSuggestionsAdapter(this, suggestions, str);
        suggestionsList.setAdapter(adapter);
        if(suggestionsList.getVisibility() == View.GONE){
            suggestionsList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the keyboard, drops focus and hides the list. Callers use it before showing results,
     * on back and after voice input.
     */
    public void hideSuggestions(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm!=null)
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        // Losing focus fires the field's focus listener with hasFocus false.
        searchInput.clearFocus();
        if(suggestionsList.getVisibility()== View.VISIBLE){
            suggestionsList.setVisibility(View.GONE);
        }
        loadHistorySuggestions(false);
    }

    /**
     * Makes the field focusable with a visible cursor. The focus it requests triggers the focus
     * listener, which shows history when the field is empty.
     */
    public void showKeyboard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm!=null)
            imm.showSoftInput(searchInput, 0);
        searchInput.requestFocus();
        searchInput.setFocusable(true);
        searchInput.setFocusableInTouchMode(true);
        searchInput.setCursorVisible(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted. A result without EXTRA_RESULTS, or with an empty list,
        // throws and is only logged.
        if(resultCode == RESULT_OK && data!=null) {
            try {
                query =data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);
                // setText fires onTextChanged, which sends a suggestion request. submitSearch then
                // raises suggestGeneration, so that reply is dropped.
                searchInput.setText(query);
                hideSuggestions();
                submitSearch();
            }
            catch (Exception e){
                Log.e("PELLATO/RECOGNITIONERROR", e.getMessage() + " / ");
            }
        }
    }

    @Override
    public void onBackPressed(){
        if(suggestionsList.getVisibility() == View.VISIBLE){
            suggestionsList.setVisibility(View.GONE);
            hideSuggestions();
        }
        else{
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so the layout inflates
        // with it. Values matching no branch keep the manifest theme, and a value containing both
        // "White" and "Dark" picks White.
        if(AppThemePrefs.get(this).contains("White"))
                setTheme(R.style.AppTheme_NoActionBar);
        else if(AppThemePrefs.get(this).contains("Dark"))
            setTheme(R.style.AppDarkTheme_NoActionBar);
        else if(AppThemePrefs.get(this).equalsIgnoreCase("Black"))
            setTheme(R.style.AppBlackTheme_NoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rezka_search);
        // This replaces the default in the field, so searches use the value from RezkaDomainPrefs.get.
        baseUrl = RezkaDomainPrefs.get(Search.this);
        newSearch = true; page = 1; lastLoadedEnd = 0;
        progressBar = (ProgressBar) findViewById(R.id.searcher_view_loading);
        // Created here so the suggestion click handler can append to it before any history has
        // loaded.
        suggestionTitles = new ArrayList<String>();
        try {
            int versionCode = VDisfromPrefs.get(this);
            int myVersionCode;
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String s = pInfo.versionName;
            // The dots are removed from the version name, so "1.2.3" becomes 123 and is compared
            // as an integer with VDisfromPrefs.get. A version name that does not parse skips the whole check
            // without a message.
            myVersionCode = Integer.parseInt(s.replace(".",""));
            // When both numbers are 123, the installed version is not newer, so a dialog that
            // cannot be cancelled appears. Its only button opens UpdaterView and closes this
            // screen.
            if(myVersionCode <= versionCode){
                new AlertDialog.Builder(this)
                        .setTitle("Необходимо обновить")
                        .setMessage("Приложения нужно обновить чтобы дальше работал.")
                        .setCancelable(false)
                        .setPositiveButton(R.string.update_word, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(Search.this, UpdaterView.class));
                                finish();
                            }
                        })
                        .show();


            }
        } catch (Exception e) {
            // пофиг
        }

        resultsGrid = (GridView) findViewById(R.id.rezka_searcher_grid_view);
        resultsGrid.setDrawSelectorOnTop(true);
        resultsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The clicked position indexes results. The value from d() is passed to Profile as
                // "u".
                String url = results.get(position).d();
                Intent i = new Intent(Search.this, Profile.class);
                i.putExtra("u", url);
                startActivity(i);
            }
        });
        resultsGrid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) { }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int id = view.getId();
                if (id == R.id.rezka_searcher_grid_view) {
                    // With 20 items, the first visible at 12 and 8 shown, 12 + 8 == 20 and
                    // lastLoadedEnd is 0, so page 2 loads and lastLoadedEnd becomes 20. An empty
                    // grid gives 0 == 0, which equals lastLoadedEnd, so it sends nothing. A page
                    // that adds no items leaves the count at 20 and stops further loads.
                    int lastIndex = firstVisibleItem + visibleItemCount;
                    // load the next page once the end of the grid is reached
                    if (lastIndex == totalItemCount && lastLoadedEnd != lastIndex) {
                        newSearch = false;
                        page += 1;
                        lastLoadedEnd = lastIndex;
                        loadResults();
                    }
                }
            }
        });


        suggestionsList= (ListView)findViewById(R.id.search_listView);
        suggestionsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                hideSuggestions();
                // Indexing assumes the rows and suggestionIds come from the same load.
                if (suggestionIds.size() > 0) {
                    String url = suggestionIds.get(position);
                    if (url.equals("0")) {
                        // A "0" id marks a history row, and its title is run again as a query.
                        query = suggestionTitles.get(position);;
                        searchInput.setText(query);
                        submitSearch();
                    }
                    else {
                        suggestionTitles.add(suggestionNames.get(position));


                        Intent i = new Intent(Search.this, Profile.class);
                        i.putExtra("u", url);
                        startActivity(i);
                        // The name is saved with id "0", so choosing it from history later runs a
                        // search instead of opening the link.
                        if (!SearchHistory.contains(Search.this, suggestionNames.get(position)))
                        {SearchHistory.add("0", suggestionNames.get(position), "", Search.this);
                        }
                    }
                }
            }
        });
        recentQueries = new ArrayList<String>();
        micButton = (ImageView) findViewById(R.id.search_imageView_mic);
        // A long press on the mic or clear button asks for confirmation, then clears all saved
        // history.
        micButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new MaterialDialog.Builder(Search.this)
                        .title(R.string.remove_search_suggest_title)
                        .content(R.string.remove_search_suggest)
                        .positiveText(R.string.yes)
                        .negativeText(R.string.no)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                hideSuggestions();
                                SearchHistory.clear(Search.this);
                            }
                        })
                        .show();
                // Returning true consumes the long press.
                return true;
            }
        });

        searchInput = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters inserted by this change, so typing gives count
                // > 0. Deleting or clearing gives 0, which shows history and the mic icon.
                if(count > 0){
                    loadHistorySuggestions(false);
                    micButton.setImageResource(R.drawable.clear_btn);
                }else {
                    loadHistorySuggestions(true);
                    micButton.setImageResource(R.drawable.mic);
                }
                // Every change, including clearing to empty, sends a suggestion request, which
                // hides the list while it waits.
                requestSuggestions(s);
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits. Other actions return false so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSuggestions();
                    submitSearch();
                    return true;
                }
                return false;
            }
        });
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus with an empty field shows history. Any other focus change passes
                // false.
                if(hasFocus){
                    if(searchInput.getText().toString().length()==0) {
                        loadHistorySuggestions(true);
                    }else {
                        loadHistorySuggestions(false);
                    }
                }else {
                    loadHistorySuggestions(false);
                }
            }
        });
        searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });

        // Opens the screen with the keyboard up and history shown.
        showKeyboard();
    }

    @Override
    public void onStart(){

        super.onStart();
        // OrientationHelper returns 1 or 2 here for the two layouts. A stored 0 becomes -1, which
        // is GridView.AUTO_FIT, and a negative count keeps the layout's column setting.
        if(OrientationHelper.getOrientation(this)==1) {
            int portrait_cols_count = GridColumnsPortPrefs.get(this);
            if (portrait_cols_count == 0)
                resultsGrid.setNumColumns(-1);
            else {
                if (portrait_cols_count > 0)
                    resultsGrid.setNumColumns(portrait_cols_count);
            }
        }
        else if(OrientationHelper.getOrientation(this) == 2)
        {
            int land_cols_count = GridPreferences.get(this);
            if (land_cols_count == 0)
                resultsGrid.setNumColumns(-1);
            else {
                if (land_cols_count > 0)
                    resultsGrid.setNumColumns(land_cols_count);
            }
        }
        // close the screen if the site label resource was changed
        if(!getResources().getString(R.string.offical_site).equals("ОФИЦИАЛЬНЫЙ САЙТ"))
            finish();

        AdsHelper.showBanner(this);
    }

    /**
     * Referenced from the layout as an onClick handler, hence the View parameter.
     */
    public void on_back_clicked(View view){
        finish();
    }

    /**
     * The same button clears text or starts voice search. onTextChanged switches its icon to
     * match.
     */
    public void on_clear_clicked(View view){
        if(searchInput.getText().length() > 0) {
            // Clearing fires onTextChanged with count 0, which brings back history and the mic
            // icon.
            searchInput.setText("");
            showKeyboard();
        }
        else {
            // Results come back through onActivityResult, which submits the first recognized
            // phrase.
            if (Searcher.isVoiceSearchAvailable(Search.this)) {
                Searcher.startVoiceSearch(Search.this, getString(R.string.speech_title));
            } else {
                Toast.makeText(Search.this, R.string.function_not_working, Toast.LENGTH_SHORT).show();
            }
            hideSuggestions();
        }
    }

    public void on_search_click(View view){
        // Focus triggers the focus listener, which shows history when the field is empty.
        searchInput.requestFocus();
    }
}
