/*
 * Search activity for one site: each keystroke sends a suggestion request, answered through
 * SuggestionCallback and ParseSuggestionsTask, and submitting a query posts a paged search. The
 * search reply is HTML, which is split on "<article" into chunks fed to a grid adapter and a list
 * adapter. Late answers are kept out by counters: submitSearch raises searchGeneration and
 * suggestGeneration, and each callback compares the value it captured before touching results. The
 * suggestion list also shows saved history, where id "0" marks a row that reruns a search instead
 * of opening a profile. Reaching the end of either result view raises pageNumber and appends the
 * next page.
 */
package com.pellato.fx.API;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.StrictMode;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.InputType;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.filmix.Helpers.Auth;
import com.pellato.filmix.Views.Others.Kinopoisk;
import com.pellato.filmix.Views.Persons;
import com.pellato.global.frameworks.App;
import com.pellato.kinopoisk.Views.Search;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.Blacklist;
import app.ads.internal.FilmixSiteGridAdapter;
import app.ads.internal.FilmixSiteListAdapter;
import app.ads.internal.GridColumnsPortPrefs;
import app.ads.internal.GridPreferences;
import app.ads.internal.OrientationHelper;
import app.ads.internal.RegexHelpers;
import app.ads.internal.SearchHistory;
import app.ads.internal.SearchKeyVoicePrefs;
import app.ads.internal.ShowSearchHistoryPrefs;
import app.ads.internal.ViewTypePrefs;
import app.ads.internal.l72;
import com.afollestad.materialdialogs.DialogAction;
import app.ads.internal.BlockedTitlesPrefs;
import app.ads.internal.PrefsUtils;
import app.ads.internal.RecyclerItemTouchListener;
import app.ads.internal.SearchSuggestionsAdapter;
import app.ads.internal.VDisfromPrefs;
import com.afollestad.materialdialogs.MaterialDialog;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;
import ru.dalsanix.khd.app.Views.UpdaterView;

/**
 * Search screen: live suggestions while typing, saved query history, paged results in either a
 * grid or a list, and voice input. Each instance keeps its own resultIds and resultHtml.
 */
public class Searcher extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Grid and list show the same results. ViewTypePrefs decides which one is visible, and both
     * get fresh adapters on every page.
     */
    GridView filmixGrid;
    /**
     * Ids in the same order as resultHtml. Item clicks in both views use the clicked position as
     * an index into this list.
     */
    private ArrayList<String> resultIds;
    /**
     * Raw HTML of each kept article. It grows across pages and is replaced when a first page
     * arrives.
     */
    private ArrayList<String> resultHtml = new ArrayList<>();

    ListView filmixList;
    ProgressBar loadingBar;

    /**
     * Sent as the "story" form field. It is set by submitSearch, by history-row taps and by voice
     * results.
     */
    private String searchQuery;

    /**
     * Read when a page is requested. True replaces the accumulated results; false appends to
     * them and restores the scroll position.
     */
    private boolean firstPage = true;
    /**
     * Raised by each new search, so a page still on its way for an earlier search is dropped.
     */
    private int searchGeneration;
    /**
     * Sent as "search_start". It starts at 0; submitSearch sets it to 1 and each end-of-list
     * scroll adds 1.
     */
    private int pageNumber = 0;
    /**
     * The lastItem value at which the previous page was requested. Repeated onScroll calls at the
     * same end do not request a page again until more items arrive.
     */
    private int lastScrollPosition = 0;
    private int spareIndex = 0;

    private OkHttpClient requestClient = new OkHttpClient();

    ImageView logoImage;
    AutoCompleteTextView searchInput;
    ListView suggestionList;
    /**
     * One entry per row currently in suggestionList: a post id for network rows, or the stored id
     * for history rows ("0" for entries this class saves). It is replaced by both
     * loadHistorySuggestions and ParseSuggestionsTask.
     */
    ArrayList<String> suggestionIds = new ArrayList<>();
    /**
     * Titles of network suggestion rows, at the same positions as suggestionIds. Loading history
     * does not refill it.
     */
    ArrayList<String> suggestionTitles;
    /**
     * Raised by each suggestion request and each search, so only the latest suggestion answer
     * fills the list.
     */
    int suggestGeneration;

    /**
     * Titles of the loaded history rows, read by position when a row with id "0" is tapped.
     */
    ArrayList<String> searchHistory = new ArrayList<>();
    ImageView micButton;


    /**
     * Taps here follow the same id "0" or profile routing as suggestionList, but a profile opened
     * here is not added to the history.
     */
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the layout inflates with
        // it. A value matching none of the three checks keeps the default theme.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme_NoActionBar);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_NoActionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_NoActionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searcher);
        // Replaces the client created at the field. Requests below are sent through l72.d(), not
        // through this field.
        requestClient = l72.a(this);
        suggestionTitles = new ArrayList<>();

        try {

            int minVersion = VDisfromPrefs.get(this);
            // Dots are removed before parsing, so versionName "1.4.2" becomes 142 and is compared
            // with the stored value. A name that does not parse throws and skips the dialog.
            int currentVer =
                    Integer.parseInt(getPackageManager().getPackageInfo(getPackageName(), 0).versionName.replace(".", ""));
            if (currentVer <= minVersion) {
                new androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle("Необходимо обновить")
                        .setMessage("Приложения нужно обновить чтобы дальше работал.")
                        .setCancelable(false)
                        .setPositiveButton(R.string.update_word, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                startActivity(new Intent(Searcher.this, UpdaterView.class));
                                finish();
                            }
                        })
                        .show();
            }
        } catch (Exception e) {

        }

        // A link with "[rezka]" takes the text after the first '/' of the whole URI string,
        // without the marker: "a:/b/c[rezka]" gives "b/c". Any other link passes its last path
        // segment. Both branches finish, but onCreate still runs to the end and sets up the views.
        if (getIntent() != null && getIntent().getData() != null) {
            Uri dat = getIntent().getData();
            if (dat.toString().contains("[rezka]")) {
                String qry = dat.toString();
                String codeEx = qry.substring(qry.indexOf("/") + 1).replace("[rezka]", "");
                Intent intent = new Intent(this, com.pellato.hdrezka.views.Profile.class);
                intent.putExtra("u", codeEx);
                startActivity(intent);
                finish();
            } else {
                String codeEx = dat.getLastPathSegment();
                Intent intent = new Intent(this, com.pellato.filmix.Views.API.Profile.class);
                intent.putExtra("u", codeEx);
                startActivity(intent);
                finish();
            }
        }
        filmixGrid = (GridView)findViewById(R.id.grid_searcher_filmix_view);
        filmixGrid.setDrawSelectorOnTop(true);
        filmixGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {

                try {
                    // An index past the end of resultIds throws and is only printed, so the tap
                    // does nothing.
                    String u = resultIds.get(position);
                    Intent intent = new Intent(Searcher.this, Profile.class);
                    intent.putExtra("u", u);
                    startActivity(intent);
                } catch (Exception e3){
                    e3.printStackTrace();
                }
            }
        });

        filmixGrid.setOnScrollListener(new AbsListView.OnScrollListener(){
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Load the next page once the last item becomes visible.
                if(view.getId() == R.id.grid_searcher_filmix_view) {
                    // With firstVisibleItem 12, visibleItemCount 8 and totalItemCount 20, lastItem
                    // is 20 and matches the total. If 20 is not already recorded, the next page is
                    // requested in append mode.
                    final int lastItem = firstVisibleItem + visibleItemCount;
                    if (lastItem == totalItemCount && lastScrollPosition != lastItem) {
                        // Cleared before the request is built, because loadSearchResults captures
                        // firstPage as its replace flag.
                        firstPage = false;
                        loadingBar.setVisibility(View.VISIBLE);
                        pageNumber++;
                        loadSearchResults();
                        lastScrollPosition = lastItem;
                    }
                }
            }
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
        });

        filmixList = (ListView)findViewById(R.id.searcher_filmix_list);
        filmixList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                try {
                    String u = resultIds.get(position);
                    Intent intent = new Intent(Searcher.this, Profile.class);
                    intent.putExtra("u", u);
                    startActivity(intent);
                } catch (Exception e3){
                    e3.printStackTrace();
                }
            }
        });
        filmixList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Same end-of-list paging as the grid, sharing pageNumber and lastScrollPosition.
                // Whichever view is visible drives the paging.
                if (view.getId() == R.id.searcher_filmix_list) {
                    final int lastItem = firstVisibleItem + visibleItemCount;
                    if (lastItem == totalItemCount && lastScrollPosition != lastItem) {
                        firstPage = false;
                        loadingBar.setVisibility(View.VISIBLE);
                        pageNumber++;
                        loadSearchResults();
                        lastScrollPosition = lastItem;
                    }
                }
            }
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}
        });
        suggestionList = (ListView) findViewById(R.id.search_listView);
        suggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                hideKeyboardAndSuggestions();

                // Positions index the lists filled with the current rows. An empty id list means
                // no rows have been loaded yet, so the tap is ignored.
                if (suggestionIds.size() > 0) {
                    String _id = suggestionIds.get(position);
                    if (_id.equals("0")) {
                        // setText fires onTextChanged, which sends a suggestion request.
                        // submitSearch then raises suggestGeneration again, so that request's
                        // answer is dropped.
                        searchQuery = searchHistory.get(position);
                        searchInput.setText(searchQuery);
                        submitSearch();
                    } else {
                        // Adds to the in-memory list only; the stored history is updated a few
                        // lines below.
                        searchHistory.add(suggestionTitles.get(position));
                        Intent intent = new Intent(Searcher.this, Profile.class);
                        intent.putExtra("u", _id);
                        startActivity(intent);
                        // The title is passed to SearchHistory.add with id "0" only when SearchHistory.contains returns false
                        // for it.
                        if (!SearchHistory.contains(Searcher.this, suggestionTitles.get(position))) {
                            SearchHistory.add("0",
                                    suggestionTitles.get(position),
                                    "",
                                    Searcher.this);
                        }
                    }
                }
            }
        });
        resultIds = new ArrayList<String>();
        // A permit-all policy turns off StrictMode checks on this, the main thread. That matters
        // because the search callback reads the response body inside runOnUiThread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // A stored value matching neither case leaves both views as the layout defines them.
        switch (ViewTypePrefs.get(this)){
            case "Сетка":
                filmixGrid.setVisibility(View.VISIBLE);
                filmixList.setVisibility(View.GONE);
                break;
            case "Список":
                filmixGrid.setVisibility(View.GONE);
                filmixList.setVisibility(View.VISIBLE);
                break;
        }
        loadingBar = (ProgressBar) findViewById(R.id.searcher_view_loading);
        logoImage = (ImageView) findViewById(R.id.search_imageView_logo);
        micButton = (ImageView) findViewById(R.id.search_imageView_mic);
        micButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // On confirmation, the keyboard and suggestions are closed before SearchHistory.clear runs.
                new MaterialDialog.Builder(Searcher.this)
                        .title(R.string.remove_search_suggest_title)
                        .content(R.string.remove_search_suggest)
                        .positiveText(R.string.yes)
                        .negativeText(R.string.no)
                        .onPositive((MaterialDialog dialog, DialogAction which) -> {
                            hideKeyboardAndSuggestions();
                            SearchHistory.clear(Searcher.this);
                        })
                        .show();
                // Returning true consumes the long press, so the view's normal click does not
                // fire on release.
                return true;
            }
        });
        recyclerView = (RecyclerView)findViewById(R.id.search_recyclerView);
        LinearLayoutManager Manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(Manager);
        // When tapped, a row in this list follows the same routing as a row in suggestionList.
        recyclerView.setFocusable(true);
        recyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(this, recyclerView, new RecyclerItemTouchListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                hideKeyboardAndSuggestions();
                if (suggestionIds.size() > 0) {
                    String _id = suggestionIds.get(position);
                    if (_id.equals("0")) {
                        searchQuery = searchHistory.get(position);
                        searchInput.setText(searchQuery);
                        submitSearch();
                    } else {
                        Intent intent = new Intent(Searcher.this, Profile.class);
                        intent.putExtra("u", _id);
                        startActivity(intent);
                    }
                }
            }
            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        searchInput = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // count is the number of characters just inserted. Typing a letter gives 1, which
                // hides history and turns the mic into a clear button. Any deletion gives 0, so
                // history rows return even if some text remains.
                if (count > 0) {
                    loadHistorySuggestions(false);
                    micButton.setImageResource(R.drawable.clear_btn);
                } else {
                    loadHistorySuggestions(true);
                    micButton.setImageResource(R.drawable.mic);
                }
                // Sent on every change, including when the text becomes empty. Its answer later
                // replaces the history rows if it is still the latest request.
                fetchSuggestions(s);
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboardAndSuggestions();
                    submitSearch();
                    return true;
                }
                return false;
            }
        });
        searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                // History rows show only when the field gains focus while empty. Losing focus
                // calls loadHistorySuggestions(false), which does nothing.
                if (hasFocus) {
                    if (searchInput.getText().toString().length() == 0) {
                        loadHistorySuggestions(true);
                    } else {
                        loadHistorySuggestions(false);
                    }
                } else {
                    loadHistorySuggestions(false);
                }

            }

        });
        searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hideKeyboardAndSuggestions turns focusability off, so a tap has to restore it
                // before the keyboard can open.
                showKeyboard();
            }
        });

        // Voice input starts only when the extra is true and a recognizer exists. Every other case
        // opens the keyboard.
        if (getIntent().hasExtra("voice_assist")) {
            if (getIntent().getBooleanExtra("voice_assist", false)) {
                if (isSpeechRecognitionAvailable(this)) {
                    startVoiceSearch(this, getString(R.string.speech_title));
                } else {
                    showKeyboard();
                }
            } else {
                showKeyboard();
            }
        } else {
            showKeyboard();
        }
    }

    private void loadSearchResults() {
        loadingBar.setVisibility(View.VISIBLE);
        // Both values are captured at send time, so the answer is judged by the search and mode it
        // was sent under, not by later scrolls or searches.
        final int generation = searchGeneration;
        final boolean replace = firstPage;
        // Only the query goes through add(), which form-encodes it. The other fields use
        // addEncoded and are sent exactly as written.
        FormBody formBody = new FormBody.Builder()
                .addEncoded("scf","fx")
                .add("story", searchQuery)
                .addEncoded("search_start", String.valueOf(pageNumber))
                .addEncoded("do", "search")
                .addEncoded("subaction", "search")
                .addEncoded("years_ot", "1902")
                .addEncoded("years_do", "2021")
                .addEncoded("kpi_ot", "1")
                .addEncoded("kpi_do", "10")
                .addEncoded("imdb_ot", "1")
                .addEncoded("imdb_do", "10")
                .addEncoded("sort_name", "")
                .addEncoded("undefined", "asc")
                .addEncoded("sort_date", "")
                .addEncoded("sort_favorite", "")
                .addEncoded("simple","1")
                .build();

        Request requestSearch = new Request.Builder()
                .url(PrefsUtils.getFxDomain(this) + "/engine/ajax/sphinx_search.php")
                .addHeader("Accept","*/*")
                .addHeader("Cookie", Auth.buildCookieHeader(App.getAppContext()))
                .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36")
                .addHeader("referer", PrefsUtils.getFxDomain(this))
                .addHeader("x-requested-with","XMLHttpRequest")
                .post(formBody)
                .build();
        Call call = l72.d().newCall(requestSearch);
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    // Views may be changed only on the UI thread, so the body is also read there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A newer submitSearch has raised searchGeneration, so this page
                            // belongs to an older query and is discarded unread.
                            if (generation != searchGeneration) {
                                response.close();
                                return;
                            }
                            try {

                                if (replace) {
                                    resultHtml = new ArrayList<>();
                                    resultIds = new ArrayList<>();
                                }
                                String res = response.body().string();
                                // Chunk 0 is the text before the first "<article" and is skipped
                                // by starting i at 1. A body without "<article" adds nothing and
                                // ends in the not-found toast.
                                String[] raw_parce = res.split("<article");
                                if (raw_parce.length > 0) {
                                    for (int i = 1; raw_parce.length > i; i++) {
                                        String raw_line = raw_parce[i];
                                        // The id comes from the data-id of the like span and the
                                        // title from the name heading. RegexHelpers.firstGroup
                                        // returns the first capture group.
                                        String itm_id = RegexHelpers.firstGroup(raw_line, "<span class=\"like\" data-id=\"(.*?)\">");
                                        String itm_ident =
                                                RegexHelpers.firstGroup(raw_line, "<h2 class=\"name\" itemprop=\"name\" content=\"(.*?)\">");
                                        // A result is kept only when Blacklist.contains returns false for its
                                        // "f_"-prefixed id and BlockedTitlesPrefs.get returns false for its title.
                                        // Both lists receive the same item, which keeps positions
                                        // aligned.
                                        if (!Blacklist.contains(String.format("f_%s", itm_id)) && !BlockedTitlesPrefs.isBlocked(itm_ident)) {
                                            resultIds.add(itm_id);
                                            resultHtml.add(raw_line);
                                        }
                                    }
                                    String[] results = new String[resultHtml.size()];
                                    results = resultHtml.toArray(results);
                                    // Setting a new adapter resets the scroll position, so the
                                    // state is saved first. It is restored only for appended
                                    // pages, which keeps the user where they were.
                                    Parcelable ulistSate = filmixList.onSaveInstanceState();
                                    Parcelable ugridSate = filmixGrid.onSaveInstanceState();
                                    // Both adapters get the whole accumulated array, not just the
                                    // new page.
                                    FilmixSiteGridAdapter adapter = new FilmixSiteGridAdapter(Searcher.this, results);
                                    FilmixSiteListAdapter list_ =
                                            new FilmixSiteListAdapter(Searcher.this, results);
                                    filmixGrid.setAdapter(adapter);
                                    filmixList.setAdapter(list_);
                                    if (!replace) {
                                        filmixList.onRestoreInstanceState(ulistSate);
                                        filmixGrid.onRestoreInstanceState(ugridSate);
                                    }
                                    hideKeyboardAndSuggestions();
                                    if (resultHtml.isEmpty()) {
                                        Toast.makeText(Searcher.this, R.string.filmix_search_not_found, Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    Toast.makeText(Searcher.this, R.string.filmix_search_not_found, Toast.LENGTH_LONG).show();
                                }
                                loadingBar.setVisibility(View.GONE);
                            } catch (Exception e) {
                                // Any read or parse error only hides the bar; results kept from
                                // earlier pages stay in place.
                                loadingBar.setVisibility(View.GONE);
                            }
                        }
                    });

                } else {
                    // Non-2xx responses are closed without reading the body.
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingBar.setVisibility(View.GONE);
                        }
                    });

                }

            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingBar.setVisibility(View.GONE);

                    }
                });
            }
        });
    }

    /**
     * Shows up to six saved entries, but only when e is true and ShowSearchHistoryPrefs.get returns true; otherwise it
     * does nothing. Rows carry only a title, with "/" as the image and an empty category. Any
     * parse error drops the batch, and nothing is shown.
     */
    private void loadHistorySuggestions(boolean e) {
        if (ShowSearchHistoryPrefs.get(this) && e) {

            // Stored history as a JSON array of objects with "title" and "id".
            String history = SearchHistory.Slots.all(this);
            try {
                JSONArray jsonArray = new JSONArray(history);
                ArrayList<String> list = new ArrayList<>();
                // suggestionIds and searchHistory are replaced together so row positions line up.
                // suggestionTitles keeps its network values.
                suggestionIds = new ArrayList<>();
                searchHistory = new ArrayList<>();
                for (int i = 0; jsonArray.length() > i; i++) {
                    JSONObject jo = jsonArray.getJSONObject(i);
                    String title = jo.getString("title");
                    String _id = jo.getString("id");
                    suggestionIds.add(_id);
                    JSONObject itm = new JSONObject();
                    itm.put("title", title);
                    searchHistory.add(title);
                    itm.put("img", "/");
                    itm.put("cat", "");
                    list.add(itm.toString());
                    // There is no filtering here, so the rows are exactly entries 0 through 5, at
                    // most six.
                    if (i == 5) {
                        i = jsonArray.length();
                    }
                }

                String[] results1 = new String[list.size()];
                results1 = list.toArray(results1);
                showSuggestions("", results1);
            } catch (Exception e1) {
            }
        }
    }

    /**
     * loadSearchResults builds its request from the current pageNumber immediately, so the resets
     * come first: a new search asks for page 1 and replaces the old results.
     */
    private void submitSearch() {
        hideKeyboardAndSuggestions();
        searchQuery = searchInput.getText().toString();
        // The query is passed to SearchHistory.add with id "0" only when SearchHistory.contains returns false for it.
        if (!SearchHistory.contains(this, searchQuery)) {
            SearchHistory.add("0", searchQuery, "", this);
        }
        firstPage = true;
        // Raising both counters drops any page or suggestion answer still in flight for the old
        // text.
        searchGeneration++;
        suggestGeneration++;
        // Set to 1 rather than 0, so a new search sends search_start=1.
        pageNumber = 1;
        lastScrollPosition = 0;
        loadSearchResults();
    }

    private void fetchSuggestions(final CharSequence sequence) {
        loadingBar.setVisibility(View.VISIBLE);
        // The list stays hidden until an answer for this text arrives and showSuggestions makes it
        // visible again.
        if (suggestionList.getVisibility() == View.VISIBLE) {
            suggestionList.setVisibility(View.GONE);
        }

        String query = sequence.toString();
        // Uri.encode escapes the query for the URL, so "star wars" is sent as "star%20wars".
        String url = PrefsUtils.getFxDomain(this) + "/api/v2/suggestions?search_word=" + Uri.encode(query);
        Request request = new Request.Builder()
                .url(url)
                .addHeader("accept", "application/json, text/javascript, */*; q=0.01")
                .addHeader("Cookie", Auth.buildCookieHeader(App.getAppContext()))
                .addHeader("referer", PrefsUtils.getFxDomain(this))
                .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36")
                .addHeader("x-requested-with", "XMLHttpRequest")
                .build();

        Call call = l72.d().newCall(request);
        // Building the callback raises suggestGeneration, which marks every earlier suggestion
        // request as stale.
        call.enqueue(new SuggestionCallback(this, sequence));
    }

    final void showSuggestions(CharSequence sequence, String[] results1) {
        // A new adapter is built for every batch; history rows pass an empty sequence.
        SearchSuggestionsAdapter adapter = new SearchSuggestionsAdapter(this, results1, sequence);
        suggestionList.setAdapter(adapter);
        if (suggestionList.getVisibility() == View.GONE) {
            suggestionList.setVisibility(View.VISIBLE);

        }
    }

    public static boolean isSpeechRecognitionAvailable(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
        // Returns true when at least one installed activity handles ACTION_RECOGNIZE_SPEECH.
        if (activities.size() == 0) {
            return false;
        }
        return true;
    }

    public static void startVoiceSearch(Activity activity, String prompt) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ru-RU");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, prompt);
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        // The result arrives in onActivityResult, which does not check this request code.
        activity.startActivityForResult(intent, 100);
    }

    public void hideKeyboardAndSuggestions() {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
        searchInput.clearFocus();
        // Focusability is turned off so taps on the field do not refocus it by themselves;
        // showKeyboard and the field's click listener turn it back on.
        searchInput.setFocusable(false);
        searchInput.setFocusableInTouchMode(false);
        searchInput.setCursorVisible(false);
        if (suggestionList.getVisibility() == View.VISIBLE) {
            suggestionList.setVisibility(View.GONE);
        }
        loadHistorySuggestions(false);
    }

    public void showKeyboard() {
        // Focusability comes first because requestFocus does not take focus on a view that cannot
        // be focused.
        searchInput.setFocusable(true);
        searchInput.setFocusableInTouchMode(true);
        searchInput.setCursorVisible(true);
        searchInput.requestFocus();
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(searchInput, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            try {
                // Only the first recognition result is used. A missing list throws and is only
                // logged.
                List<String> res = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                searchQuery = res.get(0);
                // As with history taps, setText sends a suggestion request that submitSearch then
                // makes stale.
                searchInput.setText(searchQuery);
                hideKeyboardAndSuggestions();
                submitSearch();
            } catch (Exception e) {
                Log.e("PELLATO/RECOGNITIONERROR", e.getMessage() + " / ");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes the suggestion list; the next one leaves the activity.
        if (suggestionList.getVisibility() == View.VISIBLE) {
            suggestionList.setVisibility(View.GONE);
            hideKeyboardAndSuggestions();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always goes through onBackPressed. When SearchKeyVoicePrefs.get returns true, the search key also
        // starts voice input, or the keyboard if no recognizer exists.
        if (SearchKeyVoicePrefs.get(this)) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    onBackPressed();
                    return true;
                case KeyEvent.KEYCODE_SEARCH:
                    if (isSpeechRecognitionAvailable(this)) {
                        startVoiceSearch(this, getString(R.string.speech_title));
                    } else {
                        showKeyboard();
                    }
                    return true;
                default:
                    return super.onKeyDown(keyCode, event);
            }
        } else {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    onBackPressed();
                    return true;
                default:
                    return super.onKeyDown(keyCode, event);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // OrientationHelper.getOrientation picks which column setting applies: 1 uses GridColumnsPortPrefs, 2 uses GridPreferences. A setting of 0 means
        // AUTO_FIT and a positive value a fixed count. Negative values and other OrientationHelper results leave
        // the grid as it is.
        if (OrientationHelper.getOrientation(this).intValue() == 1) {
            int p_colls = GridColumnsPortPrefs.get(this);
            if (p_colls == 0) {
                filmixGrid.setNumColumns(GridView.AUTO_FIT);
            } else {
                if (p_colls > 0) {
                    filmixGrid.setNumColumns(p_colls);
                }
            }
        } else {
            if (OrientationHelper.getOrientation(this).intValue() == 2) {
                int ls_colls = GridPreferences.get(this);
                if (ls_colls == 0) {
                    filmixGrid.setNumColumns(GridView.AUTO_FIT);
                } else {
                    if (ls_colls > 0) {
                        filmixGrid.setNumColumns(ls_colls);
                    }
                }
            }
        }
        if (!getResources().getString(R.string.offical_site).equals("ОФИЦИАЛЬНЫЙ САЙТ")) {
            finish();
        }
        AdsHelper.showBanner(this);
    }

    // Toolbar buttons functions
    public void on_back_clicked(View view) {
        finish();
    }

    public void on_clear_clicked(View view) {
        if (searchInput.getText().length() > 0) {
            // Clearing fires onTextChanged with count 0, which reloads the history rows and sends
            // a suggestion request for empty text.
            searchInput.setText("");
            showKeyboard();
        } else {
            // With an empty field, the button starts voice input, or shows a toast when no
            // recognizer exists.
            if (isSpeechRecognitionAvailable(this)) {
                startVoiceSearch(this, getString(R.string.speech_title));
            } else {
                Toast.makeText(this, R.string.function_not_working, Toast.LENGTH_SHORT).show();
            }
            hideKeyboardAndSuggestions();
        }
    }

    public void on_search_click(View view) {
        searchInput.requestFocus();
    }

    public void on_search_menu_licked(View view) {
        new MaterialDialog.Builder(this)
                .title("Меню")
                .items(new String[]{"Поиск по актёрам, режиссёрам", "Поиск по КиноПоиск ID"})
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        if (position == 0) {
                            startActivity(new Intent(Searcher.this, Persons.class));
                        } else if (position == 1) {
                            new MaterialDialog.Builder(Searcher.this)
                                    .input("Например: 666", null, false,
                                            new MaterialDialog.InputCallback() {
                                                @Override
                                                public void onInput(MaterialDialog dialog, CharSequence input) {
                                                    Intent intent = new Intent(Searcher.this, Kinopoisk.class);
                                                    // The numeric input is trimmed and passed to
                                                    // Kinopoisk as the "id" extra.
                                                    intent.putExtra("id", input.toString().trim());
                                                    startActivity(intent);
                                                }
                                            })
                                    .inputType(InputType.TYPE_CLASS_NUMBER)
                                    .title("Введите КиноПоиск ID")
                                    .show();
                        } else if (position == 2) {
                            Intent intent = new Intent(Searcher.this, Search.class);
                            startActivity(intent);
                        }
                    }
                })
                .show();
    }
}
