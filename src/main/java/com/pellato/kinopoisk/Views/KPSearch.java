/*
 * Runs a title search screen. Typing in the text field fetches a short suggestion list from a JSON
 * web service. Submitting a query, whether from the keyboard's search action, a suggestion pick or
 * a voice result, fetches the full result set and shows it in a grid or a list. Both requests
 * share one OkHttp client, and every response is handled on the UI thread. Results are kept as
 * parallel lists of JSON strings and ids, so a tapped position maps straight to the id passed to
 * the detail screen. A generation counter lets a submitted search discard suggestion responses
 * still in flight.
 */
package com.pellato.kinopoisk.Views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.StrictMode;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.filmix.Views.Others.Kinopoisk;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.GridColumnsPortPrefs;
import app.ads.internal.GridPreferences;
import app.ads.internal.OrientationHelper;
import app.ads.internal.SearchHistory;
import app.ads.internal.ShowSearchHistoryPrefs;
import app.ads.internal.ViewTypePrefs;
import okhttp3.Call;
import app.ads.internal.KPSearchGridAdapter;
import okhttp3.Callback;
import app.ads.internal.FilmListAdapter;
import app.ads.internal.RecyclerItemTouchListener;
import app.ads.internal.SearchSuggestionsAdapter;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

public class KPSearch extends AppCompatActivity {
    AutoCompleteTextView autoCompleteTextView;
    ListView suggestionListView;
    RecyclerView suggestionRecyclerView;
    ImageView imageView_mic;
    ImageView imageView_logo;
    ListView listView;
    /**
     * Static, so the results outlive this activity instance and are shared by every instance.
     * Entries stay in the same order as KPIds, so one index addresses both lists.
     */
    static private ArrayList<String> resultJSONS = new ArrayList<>();
    /**
     * Ids parallel to resultJSONS. The click handlers read it by adapter position, so the two
     * lists must always be appended together.
     */
    private static ArrayList<String> KPIds;
    GridView grid;
    private String filmixLastQuery;
    /**
     * When true, the next result response replaces the lists; when false, it appends a page.
     * performSearch sets it after queuing the request, which still works because the response is
     * handled later on the UI thread.
     */
    private boolean freshSearch = true;
    private int PAGE_NUMBER = 1;
    /**
     * Holds the first-visible plus visible-count sum at the last load trigger. It stops the scroll
     * listeners from loading again while the same end position keeps being reported.
     */
    private int lastVisibleItem = 0;
    ProgressBar progressBar;
    /**
     * Remaining item count that gates further page loads. Each scroll-triggered load takes 15 off
     * it, and loading happens only while it is positive.
     */
    private int more = 0;
    private OkHttpClient client = new OkHttpClient();
    /**
     * Ids already added during the current result response, each wrapped in brackets, e.g.
     * "[123][456]". The brackets keep "[12]" from matching inside "[123]".
     */
    private String SearchAddedIDs = "";
    /**
     * Same bracketed id record, but for the current suggestion response.
     */
    String AddedIds = "";
    /**
     * Incremented by every suggestion request and by performSearch. A suggestion response whose
     * captured value no longer equals it is dropped.
     */
    private int suggestGeneration;

    /**
     * Maps an adapter position to its id and opens the detail activity with it under the "id"
     * extra. Any exception, such as a position past the end of KPIds after a reset, is printed and
     * the tap is ignored.
     */
    private void startKinopoisk(int position) {
        try {
            String id = KPIds.get(position);
            Intent viewFilmix = new Intent(KPSearch.this, Kinopoisk.class);
            viewFilmix.putExtra("id", id);
            startActivity(viewFilmix);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports whether any installed activity answers the speech recognition action. Callers check
     * this before startVoiceSearch, since that intent needs a handler.
     */
    public static boolean speechIsAvailable(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
        if (activities.size() == 0){
            return false;
        }
        return true;
    }
    /**
     * Asks for a single free-form result in Russian, shown with the given prompt. The result comes
     * back to onActivityResult, which does not check the request code 100.
     */
    static public void startVoiceSearch(Activity activity,  String prompt) {
        Intent voiceIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ru-RU");
        voiceIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, prompt);
        voiceIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS,1);

        activity.startActivityForResult(voiceIntent, 100);
    }

    /**
     * Closes the keyboard, hides the suggestion list and makes the field unfocusable so a stray
     * touch cannot bring the keyboard back. Focusability returns only through showKeyboard,
     * reached from the field's click listener or the clear button.
     */
    public void hideUiAndLoadImage() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(autoCompleteTextView.getWindowToken(), 0);
        autoCompleteTextView.clearFocus();
        autoCompleteTextView.setFocusable(false);
        autoCompleteTextView.setFocusableInTouchMode(false);
        autoCompleteTextView.setCursorVisible(false);
        if (suggestionListView.getVisibility() == View.VISIBLE) {
            suggestionListView.setVisibility(View.GONE);
        }
        updateKeyboard(false);
    }

    /**
     * Reverses hideUiAndLoadImage. Focusability must be restored before requestFocus, which has no
     * effect on an unfocusable view.
     */
    public void showKeyboard() {
        autoCompleteTextView.setFocusable(true);
        autoCompleteTextView.setFocusableInTouchMode(true);
        autoCompleteTextView.setCursorVisible(true);
        autoCompleteTextView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(autoCompleteTextView, 0);
    }

    private void updateKeyboard(boolean en) {
        ShowSearchHistoryPrefs.get(this);
    }


    /**
     * Takes the first recognized phrase as the query, puts it in the field and runs the search.
     * Setting the text fires the text watcher, which starts a suggestion request; performSearch
     * then bumps suggestGeneration so that answer is dropped. A missing results list throws and is
     * only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            try {
                if (data != null) {
                    ArrayList<String> lamsTest = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    filmixLastQuery = lamsTest.get(0);
                    autoCompleteTextView.setText(filmixLastQuery);
                    hideUiAndLoadImage();
                    performSearch();

                }
            } catch (Exception r) {
                Log.e("PELLATO/RECOGNITIONERROR", r.getMessage() + " / ");
            }
        }
    }

    /**
     * The first back press only closes an open suggestion list; a second one leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (suggestionListView.getVisibility() == View.VISIBLE) {
            suggestionListView.setVisibility(View.GONE);
            hideUiAndLoadImage();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Increments suggestGeneration first so any pending suggestion response is discarded instead
     * of reopening the list over the results. The query is read from the field and added to
     * history only if not already there. The paging fields are reset after the request is queued,
     * yet the response still sees freshSearch true because it is handled later on the UI thread.
     */
    private void performSearch() {
        hideUiAndLoadImage();
        suggestGeneration++;
        filmixLastQuery = autoCompleteTextView.getText().toString();
        if (!SearchHistory.contains(this, filmixLastQuery)) {
            SearchHistory.add("0", filmixLastQuery, "", this);
        }
        filmixLoadUriOnWeb();
        freshSearch = true;
        PAGE_NUMBER = 1;
        lastVisibleItem = 0;
    }

    /**
     * The theme must be set before super.onCreate and setContentView so the inflated views use it.
     * "White" and "Dark" match anywhere in the stored value, while "Black" matches only the whole
     * value, ignoring case. Any other value keeps the manifest theme.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme_NoActionBar);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_NoActionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_NoActionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searcher);

        grid = (GridView) findViewById(R.id.grid_searcher_filmix_view);
        grid.setDrawSelectorOnTop(true);
        // Grid and list both route taps through startKinopoisk, because both adapters are built
        // from the same array in the same order.
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startKinopoisk(position);
            }
        });

        grid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (view.getId() == R.id.grid_searcher_filmix_view) {
                    // Once the last item is on screen, first plus visible equals total: e.g. first
                    // 10 with 5 visible and 15 total gives 15 == 15. A next page is requested only
                    // while more is positive. lastVisibleItem then records 15, so later callbacks
                    // at the same end do nothing until the total grows.
                    final int currentFirstVisibleItem = firstVisibleItem + visibleItemCount;
                    if (currentFirstVisibleItem == totalItemCount) {
                        if (lastVisibleItem != currentFirstVisibleItem) { //to avoid multiple calls for last item
                            if (more > 0) {
                                freshSearch = false;
                                progressBar.setVisibility(View.VISIBLE);
                                PAGE_NUMBER += 1;
                                more -= 15;
                                filmixLoadUriOnWeb();
                            }
                            lastVisibleItem = currentFirstVisibleItem;
                        }
                    }
                }
            }
        });

        listView = (ListView) findViewById(R.id.searcher_filmix_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startKinopoisk(position);
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (view.getId() == R.id.searcher_filmix_list) {
                    // Same end-of-list paging rule as the grid. lastVisibleItem, more and
                    // PAGE_NUMBER are shared with the grid listener.
                    final int currentFirstVisibleItem = firstVisibleItem + visibleItemCount;
                    if (currentFirstVisibleItem == totalItemCount) {
                        if (lastVisibleItem != currentFirstVisibleItem) { //to avoid multiple calls for last item
                            if (more > 0) {
                                freshSearch = false;
                                progressBar.setVisibility(View.VISIBLE);
                                PAGE_NUMBER += 1;
                                more -= 15;
                                filmixLoadUriOnWeb();
                            }
                            lastVisibleItem = currentFirstVisibleItem;
                        }
                    }
                }
            }
        });
        suggestionListView = (ListView) findViewById(R.id.search_listView);
        // Positions index suggestionIds, which is rebuilt together with the adapter's array in
        // filmixSearchSuggest. An id of "0" re-runs the last query instead of opening details. The
        // size check avoids indexing an empty list.
        suggestionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideUiAndLoadImage();
                if (suggestionIds.size() > 0) {
                    String kpid = suggestionIds.get(position);
                    if (kpid.equals("0")) {
                        autoCompleteTextView.setText(filmixLastQuery);
                        performSearch();
                    } else {
                        Intent viewFilmix = new Intent(KPSearch.this, Kinopoisk.class);
                        viewFilmix.putExtra("id", kpid);
                        startActivity(viewFilmix);
                    }
                }
            }
        });

        // Fresh id list for this instance; resultJSONS keeps its contents until the first fresh
        // response replaces it.
        KPIds = new ArrayList<>();

        // Permits all operations on the main thread. The response handlers read their bodies
        // inside runOnUiThread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // The stored view type picks grid or list by its Russian label. Any other value leaves the
        // layout's own visibility.
        switch (ViewTypePrefs.get(this)) {
            default:
                break;
            case "Сетка":
                grid.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                break;
            case "Список":
                grid.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                break;
        }

        progressBar = findViewById(R.id.searcher_view_loading);
        imageView_logo = findViewById(R.id.search_imageView_logo);
        imageView_mic = findViewById(R.id.search_imageView_mic);
        // the layout's menu button is the Searchers' (on_search_menu_licked); this screen has no menu
        findViewById(R.id.search_imageView_menu).setVisibility(View.GONE);
        suggestionRecyclerView = findViewById(R.id.search_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        suggestionRecyclerView.setLayoutManager(linearLayoutManager);
        suggestionRecyclerView.setFocusable(true);

        // Same selection rule as the suggestion ListView; long presses are ignored.
        suggestionRecyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(this, suggestionRecyclerView, new RecyclerItemTouchListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                hideUiAndLoadImage();
                if (suggestionIds.size() > 0) {
                    String fid = suggestionIds.get(position);
                    if (fid.equals("0")) {
                        autoCompleteTextView.setText(filmixLastQuery);
                        performSearch();
                    } else {
                        Intent viewFilmix = new Intent(KPSearch.this, Kinopoisk.class);
                        viewFilmix.putExtra("id", fid);
                        startActivity(viewFilmix);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

        autoCompleteTextView = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView);
        autoCompleteTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters inserted, so any deletion shows the mic icon
                // even if text remains: backspace on "abc" leaves "ab" with the mic. Every change,
                // deletions and clearing included, starts a new suggestion request.
                if (count > 0) {
                    updateKeyboard(false);
                    imageView_mic.setImageResource(R.drawable.clear_btn);
                } else {
                    updateKeyboard(true);
                    imageView_mic.setImageResource(R.drawable.mic);
                }
                filmixSearchSuggest(s);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        autoCompleteTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits. Other actions return false so the
                // default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideUiAndLoadImage();
                    performSearch();
                    return true;
                }
                return false;
            }
        });

        autoCompleteTextView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (autoCompleteTextView.getText().toString().length() == 0) {
                        updateKeyboard(true);
                    } else {
                        updateKeyboard(false);
                    }
                } else {
                    updateKeyboard(false);
                }
            }
        });
        // Tapping the field is the way back into editing after hideUiAndLoadImage has made it
        // unfocusable.
        autoCompleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showKeyboard();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The column count comes from separate portrait and landscape preferences. 0 means
        // AUTO_FIT, a positive value is a fixed count, and a negative value leaves the grid's
        // current setting. This runs on every start, so it follows the orientation current at that
        // moment.
        if (OrientationHelper.getOrientation(this) == Configuration.ORIENTATION_PORTRAIT) {
            int columnsPort = GridColumnsPortPrefs.get(this);
            if (columnsPort == 0) {
                grid.setNumColumns(GridView.AUTO_FIT);
            } else if (columnsPort > 0) {
                grid.setNumColumns(columnsPort);
            }
        } else {
            if (OrientationHelper.getOrientation(this) == Configuration.ORIENTATION_LANDSCAPE) {
                int columnsPort = GridPreferences.get(this);
                if (columnsPort == 0) {
                    grid.setNumColumns(GridView.AUTO_FIT);
                } else if (columnsPort > 0) {
                    grid.setNumColumns(columnsPort);
                }
            }
        }
        AdsHelper.showBanner(this);
    }

    public void on_back_clicked(View view) {
        finish();
    }

    /**
     * One button with two roles. With text, it clears the field and reopens the keyboard. With an
     * empty field, it starts voice input, or shows a toast when no recognizer is installed.
     */
    public void on_clear_clicked(View view) {
        if (autoCompleteTextView.getText().length() > 0) {
            autoCompleteTextView.setText("");
            showKeyboard();
        } else {
            if (speechIsAvailable(this)) {
                startVoiceSearch(this, this.getString(R.string.speech_title));
            } else {
                Toast.makeText(this, R.string.function_not_working, Toast.LENGTH_SHORT).show();
            }
            hideUiAndLoadImage();
        }
    }

    /**
     * requestFocus does nothing while the field is still unfocusable after hideUiAndLoadImage.
     */
    public void on_search_click(View view) {
        autoCompleteTextView.requestFocus();
    }

    /**
     * Starts the asynchronous result request for filmixLastQuery, URL-encoded. OkHttp calls back
     * on a worker thread, so every view update is posted with runOnUiThread. The duplicate record
     * is reset on each call, so ids are deduplicated only within one response, not across pages.
     */
    private void filmixLoadUriOnWeb() {
        SearchAddedIDs = "";
        progressBar.setVisibility(View.VISIBLE);
        String movie_link = "https://moonwalk.cc/api/videos.json?api_token=YOUR_API_TOKEN&title=" + Uri.encode(filmixLastQuery);
        Request request = new Request.Builder()
                .url(movie_link)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                if (response.isSuccessful()) {
                    KPSearch.this.runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                // A fresh search replaces both lists; a page load keeps them and
                                // appends to them.
                                if (freshSearch) {
                                    resultJSONS = new ArrayList<>();
                                    KPIds = new ArrayList<>();
                                }
                                String rawJSON = response.body().string();
                                JSONArray itemsA = new JSONArray(rawJSON);
                                if (itemsA.length() > 0) {
                                    for (int i = 0; itemsA.length() > i; i++) {
                                        JSONObject oj = itemsA.getJSONObject(i);
                                        String kinopoisk_id;

                                        // Entries with a "serial" object are read from that nested
                                        // object. Entries without a kinopoisk_id are skipped, so
                                        // they never reach either list.
                                        if (oj.has("serial")) {
                                            oj = oj.getJSONObject("serial");
                                        }
                                        if (!oj.isNull("kinopoisk_id")) {
                                            kinopoisk_id = oj.getString("kinopoisk_id");
                                        } else {
                                            continue;
                                        }
                                        // Example: once "[123]" has been recorded, a second entry
                                        // with id 123 is skipped, keeping KPIds and resultJSONS
                                        // the same length.
                                        if (SearchAddedIDs.contains(String.format("[%s]", kinopoisk_id))) {
                                            continue;
                                        }
                                        KPIds.add(kinopoisk_id);
                                        resultJSONS.add(oj.toString());
                                        SearchAddedIDs += String.format("[%s]", kinopoisk_id);
                                    }
                                    String[] FilmixResult = new String[resultJSONS.size()];
                                    FilmixResult = resultJSONS.toArray(FilmixResult);

                                    // New adapters are built from the whole accumulated array.
                                    // Saving the views' state first and restoring it for appended
                                    // pages keeps the scroll position instead of jumping back to
                                    // the top.
                                    Parcelable listViewState = listView.onSaveInstanceState();
                                    Parcelable gridViewState = grid.onSaveInstanceState();

                                    KPSearchGridAdapter gridAdapter = new KPSearchGridAdapter(KPSearch.this, FilmixResult);
                                    FilmListAdapter listAdapter = new FilmListAdapter(KPSearch.this, FilmixResult);

                                    grid.setAdapter(gridAdapter);
                                    listView.setAdapter(listAdapter);

                                    if (!freshSearch) {
                                        listView.onRestoreInstanceState(listViewState);
                                        grid.onRestoreInstanceState(gridViewState);
                                    }
                                    // Closes the keyboard and suggestions again in case they were
                                    // reopened while the request ran.
                                    hideUiAndLoadImage();
                                } else {
                                    // With an empty response on a fresh search, the lists were
                                    // already replaced above, so the adapters are cleared to match.
                                    if (freshSearch) {
                                        grid.setAdapter(null);
                                        listView.setAdapter(null);
                                    }
                                    Toast.makeText(KPSearch.this, R.string.filmix_search_not_found, Toast.LENGTH_LONG).show();
                                }

                                progressBar.setVisibility(View.GONE);
                            } catch (Exception e) {
                                // A malformed body or JSON error only hides the spinner; the
                                // previous adapters stay in place.
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    // The body of a non-success response is never read, so it is closed here.
                    response.body().close();
                    KPSearch.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only hides the spinner; existing results stay on screen.
                KPSearch.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Ids for the current suggestion rows, index-aligned with the adapter's array.
     * filmixSearchSuggest swaps in a new list on each accepted response.
     */
    ArrayList<String> suggestionIds = new ArrayList<>();

    /**
     * Replaces the suggestion adapter on every call and makes the list visible, even when the
     * array is empty.
     */
    final void showSuggestions(CharSequence query, String[] suggestions) {
        SearchSuggestionsAdapter adapter = new SearchSuggestionsAdapter(this, suggestions, query);
        suggestionListView.setAdapter(adapter);

        if (suggestionListView.getVisibility() == View.GONE) {
            suggestionListView.setVisibility(View.VISIBLE);
        }
    }

    private void filmixSearchSuggest(final CharSequence like) {
        // Captures this request's generation; any later keystroke or submitted search changes
        // suggestGeneration. Example: typing "ab" quickly creates generations 1 and 2, so if the
        // reply for "a" arrives last, 1 != 2 and it is closed unused.
        final int generation = ++suggestGeneration;
        AddedIds = "";
        progressBar.setVisibility(View.VISIBLE);
        if (suggestionListView.getVisibility() == View.VISIBLE) {
            suggestionListView.setVisibility(View.GONE);
        }
        String movie_link = "https://moonwalk.cc/api/videos.json?api_token=YOUR_API_TOKEN&title=" + Uri.encode(like.toString());
        Request requestSuggestions = new Request.Builder()
                .url(movie_link)
                .build();

        client.newCall(requestSuggestions).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                if (response.isSuccessful()) {
                    final CharSequence query = like;
                    KPSearch.this.runOnUiThread(new Runnable() {
                        public void run() {
                            // A stale response is closed here because its body is never read.
                            if (generation != suggestGeneration) {
                                response.close();
                                return;
                            }
                            try {
                                String rawJSON = response.body().string();
                                JSONArray itemsA = new JSONArray(rawJSON);

                                ArrayList<String> Suggestions = new ArrayList<>();
                                suggestionIds = new ArrayList<>();
                                for (int i = 0; itemsA.length() > i; i++) {
                                    JSONObject service_array = itemsA.getJSONObject(i);
                                    if (service_array.has("serial")) {
                                        service_array = service_array.getJSONObject("serial");
                                    }
                                    if (!service_array.isNull("kinopoisk_id")) {
                                        // A missing title_ru, material_data, actors, year or
                                        // title_en is read as empty.
                                        String text = service_array.optString("title_ru");
                                        String id = service_array.getString("kinopoisk_id");
                                        JSONObject r_array = service_array.optJSONObject("material_data");
                                        JSONArray actors = r_array != null ? r_array.optJSONArray("actors") : null;
                                        // Turns the actors JSON array into plain text: ["A","B"]
                                        // becomes A, B once brackets and quotes are removed and
                                        // the commas are spaced.
                                        String cat =  (actors != null ? actors.toString() : "").replace("[", "");
                                        cat =  cat.replace("]", "");
                                        cat =  cat.replace("\"", "");
                                        cat =  cat.replace(",", ", ");
                                        String img = String.format("https://st.kp.yandex.nes/images/film_iphone/iphone360_%s.jpg",id);
                                        String year = service_array.optString("year");
                                        String enTitle = service_array.optString("title_en");

                                        JSONObject sugResult = new JSONObject();
                                        // The title reads "ru / en / year", or "ru / year" when
                                        // the English title is empty.
                                        if (enTitle.length() > 0) {
                                            sugResult.put("title", String.format("%s / %s / %s", text, enTitle, year));
                                        } else {
                                            sugResult.put("title", String.format("%s / %s", text,year));
                                        }
                                        sugResult.put("img", img);
                                        sugResult.put("cat", cat);
                                        // The duplicate check runs after the suggestion is built,
                                        // so a repeated id is dropped without touching either
                                        // list.
                                        if (AddedIds.contains(String.format("[%s]", id))) {
                                            continue;
                                        }
                                        suggestionIds.add(id);
                                        Suggestions.add(sugResult.toString());
                                        // stop collecting once the sixth entry has been handled
                                        if (i == 5) {
                                            // The stop triggers only when the entry at index 5 is
                                            // itself added. If that entry is skipped for a missing
                                            // id or a duplicate, later entries keep being
                                            // collected.
                                            i = itemsA.length();
                                        }
                                        AddedIds += String.format("[%s]", id);
                                    }
                                }
                                // suggestionIds and this array are filled in the same loop, so
                                // their positions line up for the click handlers.
                                showSuggestions(query, Suggestions.toArray(new String[Suggestions.size()]));

                                progressBar.setVisibility(View.GONE);
                            } catch (Exception e) {
                                // A parse error hides the spinner and leaves the suggestion list
                                // hidden, as filmixSearchSuggest left it.
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    response.body().close();
                    KPSearch.this.runOnUiThread(new Runnable() {
                        public void run() {
                            // A non-success reply only hides the spinner, so no suggestions are
                            // shown for this text.
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                KPSearch.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // A failed suggestion request also just hides the spinner; the next
                        // keystroke starts a new one.
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

}
