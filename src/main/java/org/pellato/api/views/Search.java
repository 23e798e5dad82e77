/*
 * Runs the catalogue search screen: a text box that requests short suggestion lists while typing,
 * a suggestion list that also shows saved history, and a list and a grid that show the same paged
 * results. A search starts from the keyboard search action or Enter, a history row tap, a voice
 * result, or the "query" and "type" extras set by launchSearch. The handlers set query and the
 * paging fields and call fetchResults, which requests 20 items from offset and appends the parsed
 * answer to results on the UI thread. Scrolling the list to its end raises offset by 20 and
 * fetches the next page. suggestGeneration, shared with SuggestionCallback and SuggestionParser,
 * drops a suggestion answer once a newer suggestion request or a results fetch has started, and
 * fetchResults drops an answer whose results list has been replaced. onStart applies the grid
 * column and list-or-grid preferences.
 */
package org.pellato.api.views;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.filmix.Views.Searcher;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.ads.internal.CatalogueGridAdapter;
import app.ads.internal.CatalogueListAdapter;
import app.ads.internal.CatalogueMovie;
import app.ads.internal.CatalogueParser;
import app.ads.internal.GridColumnsPortPrefs;
import app.ads.internal.GridPreferences;
import app.ads.internal.OrientationHelper;
import app.ads.internal.SearchHistory;
import app.ads.internal.ShowSearchHistoryPrefs;
import app.ads.internal.ViewTypePrefs;
import app.ads.internal.l72;
import okhttp3.Call;
import com.afollestad.materialdialogs.DialogAction;
import okhttp3.Callback;
import app.ads.internal.SearchSuggestionsAdapter;
import com.afollestad.materialdialogs.MaterialDialog;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

public class Search extends AppCompatActivity {
    private AutoCompleteTextView       searchBox;
    private ListView                   listView;
    private GridView                   gridView;
    /**
     * The one list both adapters wrap: fetchResults replaces it on a reset and appends to it
     * otherwise, and an answer is dropped when this field no longer holds the list its request
     * captured.
     */
    private List<CatalogueMovie>                  results;
    /**
     * Start index sent with each results request; grows by 20 per page reached by scrolling and
     * returns to 0 for each new search.
     */
    private int offset = 0;

    /**
     * Parameter prefix ("&q=", "&actor=" or "&director=") written before the encoded query in both
     * request kinds. Static, so every instance shares it; onCreate always sets it, from the "type"
     * extra or to "&q=".
     */
    private static String              searchType;
    /**
     * True means the next fetchResults starts an empty list and does not restore the scroll
     * position; only the scroll handler sets it false, to append a page.
     */
    private boolean                    resetPaging;
    /**
     * Item count at which the last page request fired; reaching the same end again is ignored
     * until the list grows.
     */
    private int                        lastScrollEnd;
    private ListView                   suggestionList;
    private ImageView                  clearButton;
    /**
     * Titles of history rows, at the same indexes as their null entries in suggestionItems; only
     * loadHistory fills it.
     */
    private ArrayList<String>          suggestionTexts;

    /**
     * Items behind the shown suggestion rows: parsed items from SuggestionParser, or nulls for
     * history rows.
     */
    List<CatalogueMovie>                       suggestionItems;
    /**
     * Raised by each suggestion request and each results fetch; a suggestion answer is shown only
     * while it still matches.
     */
    int                             suggestGeneration;
    /**
     * Last searched text; static like searchType, so it is shared by all instances.
     */
    private static String query;

    /**
     * Passes the query under "query" and the search type under "type"; type must be one of the
     * fragments used by searchType.
     */
    public static void launchSearch(Activity parent, String query, String type) {
        Intent intent = new Intent(parent, Search.class);
        intent.putExtra("query", query);
        intent.putExtra("type", type);
        parent.startActivity(intent);
    }




    /**
     * The increment fails the generation check of every suggestion answer still pending, so
     * suggestions cannot pop up over fresh results.
     */
    private void fetchResults() {
        suggestGeneration++;
        if (resetPaging) {
            results = new ArrayList<>();
        }
        // The answer is used only while its list is still shown; the fetch for the launcher's
        // query runs before onCreate sets results.
        final List<CatalogueMovie> target = results;
        // Example: searchType "&q=", query "red fox" and offset 20 end the address with
        // "&q=red+fox&start=20".
        Request request = new Request.Builder()
                .url("http://api.catalog.example/hdkinoteatr/videos?limit=20" + searchType +  encodeQuery(query) + "&start=" + offset)
                .build();
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null target keeps the onCreate fetch's answer, which lands in the list
                        // onCreate creates afterwards; any other answer whose list has been
                        // replaced by a reset is closed and ignored.
                        if (target != null && target != results) {
                            response.close();
                            return;
                        }
                        suggestionList.setVisibility(View.GONE);
                        try {
                            String json = response.body().string();
                            results.addAll(CatalogueParser.parse(json));
                            // Reached only when results holds no items at all, since an appended
                            // page keeps the size above zero; fresh adapters still clear the
                            // previous search's rows.
                            if (results.size() == 0) {
                                listView.setAdapter(new CatalogueListAdapter(Search.this, results));
                                gridView.setAdapter(new CatalogueGridAdapter(Search.this, results));
                                Toast.makeText(Search.this, R.string.filmix_search_not_found, Toast.LENGTH_SHORT).show();
                            } else {
                                CatalogueListAdapter listAdapter = new CatalogueListAdapter(Search.this, results);
                                CatalogueGridAdapter gridAdapter = new CatalogueGridAdapter(Search.this, results);
                                // Scroll states are taken before setAdapter would reset the views
                                // to the top, and restored only for an appended page, so a new
                                // search opens at its first row.
                                Parcelable currentListScrollState = listView.onSaveInstanceState();
                                Parcelable currentGridScrollState = gridView.onSaveInstanceState();
                                listView.setAdapter(listAdapter);
                                gridView.setAdapter(gridAdapter);
                                if (!resetPaging) {
                                    listView.onRestoreInstanceState(currentListScrollState);
                                    gridView.onRestoreInstanceState(currentGridScrollState);
                                }

                                // Focus the view matching the chosen list style
                                switch (ViewTypePrefs.get(Search.this)) {
                                    case "\u0421\u043f\u0438\u0441\u043e\u043a":
                                        listView.requestFocus();
                                        break;
                                    case "\u0421\u0435\u0442\u043a\u0430":
                                        gridView.requestFocus();
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            // Reading, parsing and adapter errors all land here and show the
                            // exception message through the api_search_error format.
                            Toast.makeText(Search.this, String.format(getString(R.string.api_search_error), e.getMessage()), Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, final IOException exception) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // No target check runs here, so a failed fetch toasts even if its list was
                        // replaced meanwhile.
                        Toast.makeText(Search.this, String.format(getString(R.string.api_search_error), exception.getMessage()), Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    /**
     * Gives the preselected row of the on_menu_clicked dialog, inverse to that dialog's mapping: 1
     * for "&actor=", 2 for "&director=", 0 for "&q=" and any other value.
     */
    private int getSearchTypeIndex() {
        switch (searchType) {
            case "&actor=":
                return 1;
            case "&director=":
                return 2;
            default:
                return 0;
        }
    }

    /**
     * Shows up to six saved searches as suggestions. With search false, or when ShowSearchHistoryPrefs.get returns
     * false, nothing changes.
     */
    private void loadHistory(boolean search) {
        if (ShowSearchHistoryPrefs.get(this)) {
            if (search) {
                // If the stored text fails to parse or an entry has no "title", the catch ends the
                // call before showSuggestions and the rows on screen stay as they were.
                String history = SearchHistory.Slots.all(this);
                try {
                    JSONArray historyItems = new JSONArray(history);
                    ArrayList<String> entries = new ArrayList<>();
                    suggestionItems = new ArrayList<>();
                    suggestionTexts.clear();
                    JSONObject suggestion;
                    String title;
                    for (int i = 0; historyItems.length() > i; i++) {
                        title = historyItems.getJSONObject(i).getString("title");
                        // A null entry marks a history row; the click handler then reruns the
                        // suggestionTexts title at the same index as a search.
                        suggestionItems.add(null);
                        suggestion = new JSONObject();
                        suggestion.put("title", title);
                        suggestionTexts.add(title);
                        // Gives history rows the same title/img/cat shape as server suggestions,
                        // so SearchSuggestionsAdapter can render both.
                        suggestion.put("img", "/");
                        suggestion.put("cat", "");
                        entries.add(suggestion.toString());
                        // Stop after the sixth history entry
                        if (i == 5) {
                            // Jumping i to the length makes the loop's i++ fail its test; with
                            // nine entries, indexes 0 to 5 become rows.
                            i = historyItems.length();
                        }
                    }
                    String[] content = new String[]{};
                    content = entries.toArray(content);
                    showSuggestions("", content);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Asks for suggestions to the typed text with the page size lowered from 20 to 5; the list
     * stays hidden until SuggestionParser has rows to show.
     */
    private void fetchSuggestions(CharSequence sequence) {
        if (suggestionList.getVisibility() == View.VISIBLE)
            suggestionList.setVisibility(View.GONE);
        Request request = new Request.Builder()
                .url("http://api.catalog.example/hdkinoteatr/videos?limit=20".replace("limit=20", "limit=5") + searchType + encodeQuery(sequence))
                .build();
        // Constructing the callback raises suggestGeneration, so only this newest request can
        // still pass SuggestionParser's check.
        l72.f().newCall(request).enqueue(new SuggestionCallback(this, sequence));
    }

    /**
     * Every Java platform supports UTF-8, so the checked exception cannot occur and is rethrown
     * unchecked instead of being declared.
     */
    private static String encodeQuery(CharSequence value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
    /**
     * sequence is passed to SearchSuggestionsAdapter with the rows; the list is shown if it was hidden.
     */
    final void showSuggestions(CharSequence sequence, String[] content) {
        SearchSuggestionsAdapter suggestionListAdapter = new SearchSuggestionsAdapter(this, content, sequence);
        suggestionList.setAdapter(suggestionListAdapter);
        if (suggestionList.getVisibility() == View.GONE)
            suggestionList.setVisibility(View.VISIBLE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result with data is taken, whatever requestCode, and the first string in the
        // recognizer's result list becomes the query; voice queries are not saved to
        // SearchHistory.
        if (resultCode == RESULT_OK && null != data) {

            try {
                ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // A missing or empty result list throws here and is only logged.
                query = (text.get(0));
                resetPaging = true;
                offset = 0;
                lastScrollEnd = 0;
                // setText fires onTextChanged, which starts a suggestion request; the fetchResults
                // call below raises suggestGeneration, so that answer is dropped.
                searchBox.setText(query);
                searchBox.clearFocus();
                fetchResults();
            } catch (Exception ex) {
                Log.e("PELLATO/RECOGNITIONERROR", ex.getMessage() + " / ");
            }
        }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        this.getSupportActionBar().hide();

        // Created before the listeners, because loadHistory, run by the text watcher and again
        // below, clears suggestionTexts.
        suggestionItems = new ArrayList<>();
        suggestionTexts = new ArrayList<>();
        suggestionList = (ListView) findViewById(R.id.main_app_search_suggestions);
        suggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchBox.clearFocus();
                // With suggestionItems empty, taps do nothing. A null item means a history row,
                // rerun as a new search of its title without touching SearchHistory; a parsed
                // server item is only logged.
                if (suggestionItems.size() > 0) {
                    CatalogueMovie item = suggestionItems.get(position);
                    if (item == null) {
                        query = suggestionTexts.get(position);
                        searchBox.setText(query);
                        resetPaging = true;
                        offset = 0;
                        lastScrollEnd = 0;
                        fetchResults();
                    } else {
                        Log.e("SUGGEST", item.p());
                    }
                }
            }
        });
        searchBox = (AutoCompleteTextView) findViewById(R.id.main_app_edit_box);
        searchBox.setFocusable(true);
        searchBox.setFocusableInTouchMode(true);
        searchBox.setCursorVisible(true);
        searchBox.requestFocus();
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters this change inserted, not the box's length:
                // typing fetches suggestions and swaps in the clear image, while an edit that only
                // removes text shows history and the mic image.
                if (count > 0) {
                    fetchSuggestions(s);
                    loadHistory(false);
                    clearButton.setImageResource(R.drawable.clear_btn);
                } else {
                    loadHistory(true);
                    clearButton.setImageResource(R.drawable.mic);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The query is saved only when SearchHistory.contains reports it absent, so
                // repeating a search adds no second entry.
                if (((actionId == EditorInfo.IME_ACTION_SEARCH) & (searchBox.getText().length() > 0))) {
                    query = searchBox.getText().toString();
                    resetPaging = true;
                    offset = 0;
                    lastScrollEnd = 0;
                    searchBox.clearFocus();
                    fetchResults();
                    if (!SearchHistory.contains(Search.this, query))
                        SearchHistory.add("0", query, "", Search.this);
                    return true;
                } else {
                    return false;
                }
            }
        });
        searchBox.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (((keyCode == KeyEvent.KEYCODE_ENTER) & (searchBox.getText().length() > 0))) {
                    // Enter's key-up is consumed too, so each press searches once, on key-down.
                    if (event.getAction() != KeyEvent.ACTION_DOWN)
                        return true;
                    query = searchBox.getText().toString();
                    resetPaging = true;
                    offset = 0;
                    lastScrollEnd = 0;
                    searchBox.clearFocus();
                    fetchResults();
                    if (!SearchHistory.contains(Search.this, query))
                        SearchHistory.add("0", query, "", Search.this);
                    return true;
                }
                return false;
            }
        });
        // History is shown at start only for an empty box that holds focus.
        if (((searchBox.getText().length() == 0)) & (searchBox.isFocused())) {
            loadHistory(true);
        } else {
            loadHistory(false);
        }

        clearButton = (ImageView) findViewById(R.id.main_app_search_clear_btn);
        // Long press asks for confirmation before SearchHistory.clear runs; returning true consumes the long
        // click.
        clearButton.setOnLongClickListener(new View.OnLongClickListener() {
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
                        searchBox.clearFocus();
                        SearchHistory.clear(Search.this);
                    }
                })
                        .show();
                return true;
            }
        });

        // searchType is set before the "query" extra is applied, since the setText and
        // fetchResults below both build requests with it.
        if (getIntent().hasExtra("type"))
            searchType = getIntent().getExtras().getString("type");
        else
            searchType = "&q=";

        // This runs before listView, gridView and results are assigned below; the answer is posted
        // to the UI thread and so handled only after onCreate returns.
        if (getIntent().hasExtra("query")) {
            query = getIntent().getExtras().getString("query");
            searchBox.setText(query);
            fetchResults();
        }

        listView = (ListView) findViewById(R.id.main_app_search_list_view);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (view.getId() == R.id.main_app_search_list_view){
                    // Only listView has this listener. Example: 20 rows, first visible 14 and six
                    // visible give 20, equal to the total, so offset becomes 20 and lastScrollEnd
                    // 20; later events ending at 20 fetch nothing until a page makes the total 40.
                    // An empty list gives 0, equal to lastScrollEnd 0, so it never pages.
                    final int currentLastItem = firstVisibleItem + visibleItemCount;

                    if(currentLastItem == totalItemCount) {
                        if (lastScrollEnd != currentLastItem){
                            resetPaging = false;
                            offset += 20;
                            lastScrollEnd = currentLastItem;
                            fetchResults();
                        }

                    }
                }
            }
        });
        gridView = (GridView) findViewById(R.id.main_app_search_grid_view);
        // These come after the launcher's fetch, which therefore ran with resetPaging false and
        // made no list; its answer is appended to this one.
        results = new ArrayList<>();
        resetPaging = true;
        lastScrollEnd = 0;
        offset = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The column preference for the current orientation applies: 0 becomes -1,
        // GridView.AUTO_FIT, a positive value is used as is, and a negative one keeps the layout's
        // count.
        if (OrientationHelper.getOrientation(this) == Configuration.ORIENTATION_PORTRAIT) {
            int gridColumn = GridColumnsPortPrefs.get(this);
            if (gridColumn == 0)
                gridView.setNumColumns(-1);
            else if (gridColumn > 0)
                gridView.setNumColumns(gridColumn);
        } else if (OrientationHelper.getOrientation(this) == Configuration.ORIENTATION_LANDSCAPE) {
            int gridColumn = GridPreferences.get(this);
            if (gridColumn == 0)
                gridView.setNumColumns(-1);
            else if (gridColumn > 0)
                gridView.setNumColumns(gridColumn);
        }

        // Show either the list or the grid, depending on the chosen list style
        switch (ViewTypePrefs.get(this)) {
            // A stored style matching neither case leaves both views as the layout set them.
            case "\u0421\u043f\u0438\u0441\u043e\u043a":
                gridView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                listView.requestFocus();
                break;
            case "\u0421\u0435\u0442\u043a\u0430":
                gridView.setVisibility(View.VISIBLE);
                gridView.requestFocus();
                listView.setVisibility(View.GONE);
                break;
        }
        invalidateOptionsMenu();
    }


    // OnClicks
    public void on_back_clicked(View view) {
        Search.this.finish();
    }

    /**
     * With text, the button clears the box, results and paging; with an empty box it starts voice
     * search, matching the clear and mic images the text watcher sets. Clearing fires
     * onTextChanged with count 0, so history shows, and the new results list makes any fetch in
     * flight drop its answer.
     */
    public void on_clear_clicked(View view) {
        if (searchBox.getText().length() > 0){
            searchBox.setText("");
            searchBox.requestFocus();
            results = new ArrayList<>();
            resetPaging = true;
            offset = 0;
            lastScrollEnd = 0;
            CatalogueListAdapter listAdapter = new CatalogueListAdapter(this, results);
            CatalogueGridAdapter gridAdapter = new CatalogueGridAdapter(this, results);
            listView.setAdapter(listAdapter);
            gridView.setAdapter(gridAdapter);
        } else {
            searchBox.clearFocus();
            if (Searcher.isVoiceSearchAvailable(this)) {
                Searcher.startVoiceSearch(this, getString(R.string.speech_title));
            } else {
                Toast.makeText(this, R.string.function_not_working, Toast.LENGTH_SHORT).show();
                searchBox.requestFocus();
            }
        }
    }

    /**
     * Choosing any row, even the current one, discards the text and results; the new list makes
     * any results fetch in flight drop its answer, and which then sets searchType and the matching
     * hint.
     */
    public void on_menu_clicked(View view) {
        new MaterialDialog.Builder(Search.this)
                .title(R.string.main_app_search_by)
                .items(new String[]{"\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u044f\u043c \u0444\u0438\u043b\u044c\u043c\u0430",
                        "\u0410\u043a\u0442\u0451\u0440\u0430\u043c",
                        "\u0420\u0435\u0436\u0438\u0441\u0441\u0435\u0440\u0430\u043c"})
                .itemsCallbackSingleChoice(getSearchTypeIndex(), new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                results = new ArrayList<>();
                CatalogueListAdapter listAdapter = new CatalogueListAdapter(Search.this, results);
                CatalogueGridAdapter gridAdapter = new CatalogueGridAdapter(Search.this, results);
                listView.setAdapter(listAdapter);
                gridView.setAdapter(gridAdapter);
                searchBox.setText("");
                query = "";
                resetPaging = true;
                lastScrollEnd = 0;
                offset = 0;
                loadHistory(true);
                switch (which) {
                    case 0:
                        searchType = "&q=";
                        searchBox.setHint(R.string.search_hint);
                        break;
                    case 1:
                        searchType = "&actor=";
                        searchBox.setHint(R.string.search_hint_actor);
                        break;
                    case 2:
                        searchType = "&director=";
                        searchBox.setHint(R.string.search_hint_director);
                        break;
                }
                return true;
            }
        }).show();
    }

    public void on_search_click(View view) {
        searchBox.requestFocus();
    }
}
