/*
 * Runs a search screen: typed text fetches suggestions from a remote service, an empty field shows
 * recent queries from stored history, and a submitted query loads paged results from baseUrl into
 * a grid. Typing calls requestSuggestions, whose SearchResponseCallback fills suggestionIds and
 * resultTitles and then calls showSuggestions. The history path fills suggestionIds and
 * suggestionTitles itself. A keyboard search action, a history pick or a voice result goes through
 * submitSearch into loadResults, and scrolling to the grid's end calls loadResults again for the
 * next page. Both request paths keep generation counters so that only the newest answer is
 * applied, and every view update is posted back with runOnUiThread.
 */
package com.pellato.kinopoisk.Views;

import android.content.Context;
import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.filmix.Views.Others.Kinopoisk;
import com.pellato.filmix.Views.Searcher;
import com.pellato.hdrezka.views.Profile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.GridColumnsPortPrefs;
import app.ads.internal.GridPreferences;
import app.ads.internal.KinopoiskSuggestions;
import app.ads.internal.OrientationHelper;
import app.ads.internal.RezkaDomainPrefs;
import app.ads.internal.RezkaGridAdapter;
import app.ads.internal.RezkaItem;
import app.ads.internal.RezkaListParser;
import app.ads.internal.SearchHistory;
import app.ads.internal.ShowSearchHistoryPrefs;
import app.ads.internal.l72;
import okhttp3.Call;
import com.afollestad.materialdialogs.DialogAction;
import okhttp3.Callback;
import app.ads.internal.SearchSuggestionsAdapter;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

public class Search extends AppCompatActivity {
    /**
     * Ids that line up by position with the suggestion rows on screen. loadSuggestions or
     * SearchResponseCallback fills them, and an id of "0" marks a history entry.
     */
    ArrayList<String> suggestionIds;
    /**
     * Titles from the latest network suggestions, set by SearchResponseCallback and read by row
     * position when a suggestion is clicked.
     */
    ArrayList<String> resultTitles;
    private String query = "сеня федя";
    private ListView suggestionList;
    private GridView resultGrid;
    private ImageView micButton;
    private AutoCompleteTextView searchInput;
    private ArrayList<String> suggestionTitles;
    /**
     * Item count at which the last next-page load started, so onScroll does not request the same
     * page again while the grid stays at its end.
     */
    private int lastScrollEnd;
    private boolean isNewSearch;
    /**
     * Bumped on each new search. A results response carries the value from when it was sent and is
     * dropped if the two no longer match.
     */
    private int searchGeneration;
    /**
     * Package-private so that SearchResponseCallback can bump it and compare against it.
     */
    int suggestGeneration;
    private int pageNumber;
    private String baseUrl = "http://drhdrezka.com";
    /**
     * Results gathered across pages: replaced on a new search, extended on later pages.
     */
    private List<RezkaItem> films;
    private ProgressBar loadingIndicator;
    private final String searchPath = "/index.php?do=search&subaction=search&q=";
    private ArrayList<String> recentQueries;

    /**
     * Fetches one page of results for query at pageNumber. A new search first resets paging and
     * films and bumps searchGeneration, so answers still in flight for the old query are thrown
     * away in onResponse.
     */
    private void loadResults() {
        showLoading(true);
        if (isNewSearch) {
            pageNumber = 1;
            lastScrollEnd = 0;
            films = new ArrayList<RezkaItem>();
            searchGeneration++;
        }
        // Captured as finals because a scroll can change isNewSearch and searchGeneration before
        // the answer arrives.
        final int generation = searchGeneration;
        final boolean requestIsNew = isNewSearch;

        // Example: query "a b" on page 2 gives baseUrl + searchPath + "a%20b&page=2", because
        // Uri.encode escapes the space.
        l72.f().newCall(
                new Request.Builder().url(baseUrl + searchPath
                        + Uri.encode(query) + "&page="
                        + pageNumber)
                        .build()
        )
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, final Response response) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A page for an older search only closes its body. The loading
                                // indicator is left for the newer request to clear.
                                if (generation != searchGeneration) {
                                    response.close();
                                    return;
                                }
                                showLoading(false);
                                try {
                                    String data = response.body().string();
                                    // The new-search flag is the one captured when the request
                                    // was sent.
                                    if (requestIsNew)
                                        films = RezkaListParser.parse(data, false);
                                    else
                                        films.addAll(RezkaListParser.parse(data, false));

                                    // Save current position
                                    Parcelable state = resultGrid.onSaveInstanceState();

                                    // The adapter is rebuilt from the whole list on every page,
                                    // which resets the scroll position, so the state saved above
                                    // is restored for appended pages.
                                    if (films.size() > 0) {
                                        resultGrid.setAdapter(new RezkaGridAdapter(Search.this, films));
                                    } else {
                                        // An empty result still replaces the adapter, so the old
                                        // rows disappear before the toast is shown.
                                        resultGrid.setAdapter(new RezkaGridAdapter(Search.this, films));
                                        Toast.makeText(Search.this, R.string.search_result_not_found, Toast.LENGTH_SHORT)
                                                .show();
                                    }

                                    // Restore previous position if this was not a new search
                                    if (!requestIsNew)
                                        resultGrid.onRestoreInstanceState(state);

                                    // Hides the keyboard and the suggestion list so that the grid
                                    // can take focus.
                                    dismissSuggestions();
                                    resultGrid.requestFocus();
                                } catch (Exception e) {
                                    // Any exception while reading or parsing the body ends here
                                    // with only a toast.
                                    Toast.makeText(Search.this, "Ошибка при получении данных", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Runs on the UI thread because views may only be changed there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoading(false);
                                Toast.makeText(Search.this, "Не удалось отправить запрос, ошибка интернета", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }

    final void showLoading(boolean visible) {
        if (visible)
            loadingIndicator.setVisibility(View.VISIBLE);
        else
            loadingIndicator.setVisibility(View.GONE);
    }

    /**
     * Shows up to six stored history entries, but only when zero_symbols is true and ShowSearchHistoryPrefs.get(this)
     * holds. With false nothing happens. Malformed history is ignored, and the list is then left
     * as it was.
     */
    private void loadSuggestions(boolean zero_symbols) {
        if (ShowSearchHistoryPrefs.get(this) && zero_symbols) {
            // History arrives as a JSON array string of objects, each with a title and an id.
            String history = SearchHistory.Slots.all(this);
            try {
                JSONArray arr = new JSONArray(history);
                ArrayList<String> results = new ArrayList<>();
                suggestionIds = new ArrayList<>();
                suggestionTitles = new ArrayList<>();

                for (int i = 0; arr.length() > i; i++) {
                    JSONObject current_item = arr.getJSONObject(i);
                    String title = current_item.getString("title");
                    String id = current_item.getString("id");
                    suggestionIds.add(id);
                    // Each row uses the same JSON shape the network path builds, with a
                    // placeholder img and an empty cat.
                    JSONObject arrayItem = new JSONObject();
                    arrayItem.put("title", title);
                    suggestionTitles.add(title);
                    arrayItem.put("img", "/");
                    arrayItem.put("cat", "");
                    results.add(arrayItem.toString());
                    // Setting i to the length ends the loop after index 5, so ten stored entries
                    // give six rows.
                    if (i == 5)
                        i = arr.length();
                }
                String[] resultsArray = results.toArray(new String[results.size()]);
                // The highlight text is empty because no query has been typed.
                showSuggestions("", resultsArray);
            } catch (Exception e) {
                // ignored;
            }
        }
    }

    /**
     * Records the typed query in history once, with id "0", and starts a fresh first page.
     */
    private void submitSearch() {
        dismissSuggestions();
        query = searchInput.getText().toString();
        if (!SearchHistory.contains(Search.this, query)) {
            SearchHistory.add("0", query, "", Search.this);
        }
        isNewSearch = true;
        pageNumber = 1;
        lastScrollEnd = 0;
        loadResults();
    }

    /**
     * Hides the list while the request is pending and sends the text to the suggestion service.
     * The answer is shown only if no later keystroke has sent a newer request.
     */
    private void requestSuggestions(final CharSequence text) {
        showLoading(true);
        if (suggestionList.getVisibility() == View.VISIBLE) {
            suggestionList.setVisibility(View.GONE);
        }

        KinopoiskSuggestions.call(
                KinopoiskSuggestions.request(
                        text.toString()
                )
        ).enqueue(new SearchResponseCallback(this, text));
    }

    /**
     * Each array entry is a JSON object string with title, img and an optional cat. The typed text
     * is passed to the adapter alongside the entries.
     */
    final void showSuggestions(CharSequence text, String[] resultsArray) {
        SearchSuggestionsAdapter suggest = new SearchSuggestionsAdapter(
                this,
                resultsArray,
                text
        );

        suggestionList.setAdapter(suggest);
        if (suggestionList.getVisibility() == View.GONE) {
            suggestionList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the keyboard, clears focus and closes the suggestion list.
     */
    public void dismissSuggestions() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE
        );
        if (imm != null) {
            imm.hideSoftInputFromWindow(
                    searchInput.getWindowToken(),
                    0
            );
        }
        searchInput.clearFocus();
        if (suggestionList.getVisibility() == View.VISIBLE)
            suggestionList.setVisibility(View.GONE);
        loadSuggestions(false);
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(
                Context.INPUT_METHOD_SERVICE
        );
        if (imm != null) {
            imm.showSoftInput(searchInput, 0);
        }
        // Focus is requested and then made touchable, so a tap on the field keeps the cursor and
        // keyboard.
        searchInput.requestFocus();
        searchInput.setFocusable(true);
        searchInput.setFocusableInTouchMode(true);
        searchInput.setCursorVisible(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first recognition candidate is used. A missing or empty result list throws and
        // is only logged.
        if (resultCode == RESULT_OK && data != null) {
            try {
                this.query = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);
                searchInput.setText(this.query);
                dismissSuggestions();
                submitSearch();
            } catch (Exception e) {
                Log.e("PELLATO/RECOGNITIONERROR", e.getMessage() + " / ");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open suggestion list, and only a second press leaves the
        // activity.
        if (suggestionList.getVisibility() == View.VISIBLE) {
            suggestionList.setVisibility(View.GONE);
            dismissSuggestions();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme runs before super.onCreate and setContentView so that the layout inflates with
        // it. "White" and "Dark" match anywhere in the value, while "Black" must equal the whole
        // value, ignoring case.
        if (AppThemePrefs.get(this).contains("White"))
            setTheme(R.style.AppTheme_NoActionBar);
        else if (AppThemePrefs.get(this).contains("Dark"))
            setTheme(R.style.AppDarkTheme_NoActionBar);
        else if (AppThemePrefs.get(this).equalsIgnoreCase("Black"))
            setTheme(R.style.AppBlackTheme_NoActionBar);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rezka_search);
        // The stored domain replaces the default baseUrl before any request is built.
        baseUrl = RezkaDomainPrefs.get(this);
        isNewSearch = true;
        pageNumber = 1;
        lastScrollEnd = 0;
        loadingIndicator = findViewById(R.id.searcher_view_loading);
        suggestionTitles = new ArrayList<>();
        // Binding film list with data
        resultGrid = findViewById(R.id.rezka_searcher_grid_view);
        resultGrid.setDrawSelectorOnTop(true);
        resultGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes films directly, because the adapter was built from that
                // same list.
                // A new search empties films while the old rows still show until its answer.
                if (position >= films.size()) return;
                // The position indexes films directly because the adapter was built from that same
                // list.
                String url = films.get(position).d();
                Intent intent = new Intent(Search.this, Profile.class);
                intent.putExtra("u", url);
                Search.this.startActivity(intent);
            }

        });
        resultGrid.setOnScrollListener(
                new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {

                    }

                    @Override
                    public void onScroll(
                            AbsListView view,
                            int firstItem,
                            int visibleItemCount,
                            int totalItemCount
                    ) {
                        // Example: with 20 items loaded, firstItem 16 and 4 visible, lastItem is
                        // 20 and equals the total, so page 2 loads and lastScrollEnd becomes 20.
                        // An empty grid gives 0 = 0, but lastScrollEnd starts at 0, so nothing
                        // loads.
                        if (view.getId() == R.id.rezka_searcher_grid_view) {
                            final int lastItem = firstItem + visibleItemCount;
                            if ((lastItem == totalItemCount) && lastScrollEnd != lastItem) {
                                isNewSearch = false;
                                pageNumber++;
                                lastScrollEnd = lastItem;
                                loadResults();
                            }
                        }
                    }
                });
        suggestionList = findViewById(R.id.search_listView);
        suggestionList.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            AdapterView<?> parent,
                            View view,
                            int position,
                            long id
                    ) {
                        dismissSuggestions();
                        // With no ids yet, clicks do nothing, which also keeps get(position) in
                        // range.
                        if (suggestionIds.size() > 0) {
                            String link = suggestionIds.get(position);
                            // An id of "0" is a history entry: its title becomes the query and a
                            // search runs. Any other id opens the detail screen and records the
                            // title in history.
                            if (link.equals("0")) {
                                query = suggestionTitles.get(position);
                                searchInput.setText(query);
                                submitSearch();
                            } else {
                                suggestionTitles.add(resultTitles.get(position));
                                Intent intent = new Intent(Search.this, Kinopoisk.class);
                                intent.putExtra("id", link);
                                Search.this.startActivity(intent);
                                if (!SearchHistory.contains(Search.this, resultTitles.get(position))) {
                                    SearchHistory.add("0", resultTitles.get(position), "", Search.this);
                                }
                            }
                        }
                    }
                }
        );
        recentQueries = new ArrayList<>();
        // Long press on the mic button offers to clear the search history
        micButton = findViewById(R.id.search_imageView_mic);
        // A long press on the mic button offers to clear the search history.
        micButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                new MaterialDialog.Builder(Search.this)
                        .title(R.string.remove_search_suggest_title)
                        .content(R.string.remove_search_suggest)
                        .positiveText(R.string.yes)
                        .negativeText(R.string.no)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dismissSuggestions();
                                SearchHistory.clear(Search.this);
                            }
                        })
                        .show();
                // Returning true consumes the long press, so the button's ordinary click does not
                // follow on release.
                return true;
            }
        });
        searchInput = findViewById(R.id.autoCompleteTextView);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // count is the number of characters just inserted, so a deletion takes the else
                // branch, which shows history and switches the button back to the mic.
                if (count > 0) {
                    loadSuggestions(false);
                    micButton.setImageResource(R.drawable.clear_btn);
                } else {
                    loadSuggestions(true);
                    micButton.setImageResource(R.drawable.mic);
                }
                // Every change, including clearing the field, sends a suggestion request.
                requestSuggestions(text);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int event, KeyEvent key) {
                if (event == EditorInfo.IME_ACTION_SEARCH) {
                    dismissSuggestions();
                    submitSearch();
                    return true;
                }
                return false;
            }
        });
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // Focus on an empty field shows history; otherwise the call returns without
                    // changing the list.
                    if (searchInput.getText().toString().length() == 0)
                        loadSuggestions(true);
                    else
                        loadSuggestions(false);
                } else {
                    loadSuggestions(false);
                }
            }
        });
        searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showKeyboard();
            }
        });
        showKeyboard();
    }

    @Override
    public void onStart() {
        super.onStart();
        // An orientation value of 1 reads GridColumnsPortPrefs and 2 reads GridPreferences. A
        // stored 0 means AUTO_FIT, and a negative value leaves the grid's column count as it is.
        if (OrientationHelper.getOrientation(this) == 1) {
            int columns = GridColumnsPortPrefs.get(this);
            if (columns == 0) {
                resultGrid.setNumColumns(
                        GridView.AUTO_FIT
                );
            } else if (columns > 0) {
                resultGrid.setNumColumns(columns);
            }
        } else if (OrientationHelper.getOrientation(this) == 2) {
            int columns = GridPreferences.get(this);
            if (columns == 0) {
                resultGrid.setNumColumns(
                        GridView.AUTO_FIT
                );
            } else if (columns > 0) {
                resultGrid.setNumColumns(columns);
            }
        }
        if (!getResources().getString(R.string.offical_site).equals("ОФИЦИАЛЬНЫЙ САЙТ")) {
            finish();
        }
    }

    public void on_back_clicked(View view) {
        finish();
    }

    /**
     * The button acts on the text: it clears non-empty text and reopens the keyboard. With an
     * empty field it starts voice search when that is available, otherwise it shows a toast.
     */
    public void on_clear_clicked(View view) {
        if (searchInput.getText().length() > 0) {
            searchInput.setText("");
            showKeyboard();
        } else {
            if (Searcher.isVoiceSearchAvailable(this))
                Searcher.startVoiceSearch(this, getString(R.string.speech_title));
            else
                Toast.makeText(this, R.string.function_not_working, Toast.LENGTH_SHORT).show();
            dismissSuggestions();
        }
    }

    /**
     * Focuses the field, which fires the focus listener and may show history.
     */
    public void on_search_click(View view) {
        searchInput.requestFocus();
    }
}
