/*
 * Runs a search screen where each edit of the text field requests suggestions and a submitted
 * query runs a full search whose results fill a grid and a list, with ViewTypePrefs choosing which
 * one shows. Suggestions travel fetchSuggestions → SuggestCallback → SuggestParseTask →
 * showSuggestions, while searches go performSearch → fetchSearchResults → the two adapters.
 * suggestGeneration is shared with those helper classes so that only the newest suggestion answer
 * fills sList, and a search also raises it. sIds, sHistory and sTitles follow the suggestion rows
 * by position, and ids follows the result rows. onCreate also shows an update dialog for old
 * versions, forwards incoming links to profile screens and may start voice input.
 */
package com.pellato.filmix.Views;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.filmix.Helpers.Auth;
import com.pellato.filmix.Views.Others.Kinopoisk;
import com.pellato.global.frameworks.App;
import com.pellato.hdrezka.views.Profile;
import com.pellato.kinopoisk.Views.Search;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.Blacklist;
import app.ads.internal.FilmixGridAdapter;
import app.ads.internal.FilmixSearchAdapter;
import app.ads.internal.FxApiVPrefs;
import app.ads.internal.GridColumnsPortPrefs;
import app.ads.internal.GridPreferences;
import app.ads.internal.MainCatalogPrefs;
import app.ads.internal.OrientationHelper;
import app.ads.internal.RegexHelpers;
import app.ads.internal.RgsPrefs;
import app.ads.internal.SearchHistory;
import app.ads.internal.SearchKeyVoicePrefs;
import app.ads.internal.ShowSearchHistoryPrefs;
import app.ads.internal.ViewTypePrefs;
import app.ads.internal.l72;
import okhttp3.Call;
import app.ads.internal.FilmixCookiePrefs;
import com.afollestad.materialdialogs.DialogAction;
import okhttp3.Callback;
import app.ads.internal.BlockedTitlesPrefs;
import app.ads.internal.PrefsUtils;
import app.ads.internal.RecyclerItemTouchListener;
import app.ads.internal.SearchSuggestionsAdapter;
import app.ads.internal.SearcherPrefs;
import app.ads.internal.VDisfromPrefs;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;
import ru.dalsanix.khd.app.Views.UpdaterView;

public class Searcher extends AppCompatActivity {
    /**
     * The query last searched. performSearch reads it from the field, voice input and history
     * picks set it first, and fetchSearchResults may rewrite it before building the URL.
     */
    private String q;
    /**
     * onCreate replaces this default client with l72.a(this); the two request methods pick their
     * own client on each call.
     */
    private OkHttpClient httpClient = new OkHttpClient();
    GridView gv;
    ListView l;
    ImageView sImage;
    ImageView soundImage;
    /**
     * One spinner serves both searches and suggestion requests: each request shows it, and each
     * completion that is not discarded hides it, so whichever finishes first hides it for both.
     */
    ProgressBar pr;
    /**
     * Shows suggestion and history rows; a tapped position indexes sIds, sHistory and sTitles.
     */
    ListView sList;
    /**
     * Its taps resolve positions against sIds and sHistory, the same lists that back sList.
     */
    RecyclerView rv;
    AutoCompleteTextView actv;

    /**
     * sHistory is rebuilt each time history is built, and a picked suggestion is appended to it.
     * sIds is replaced each time history or suggestions are built,
     * so sIds positions match the rows now shown.
     */
    ArrayList<String> sHistory = new ArrayList<>();
    ArrayList<String> sIds = new ArrayList<>();
    /**
     * Titles of the kept suggestion rows in the same order as sIds, written by SuggestParseTask; a
     * suggestion tapped in sList has its title added to history from here.
     */
    ArrayList<String> sTitles;

    /**
     * While true, the next search answer starts set and ids afresh and no scroll position is
     * restored; when false, the answer is appended and the saved list and grid positions are
     * restored.
     */
    private boolean load_on = true;
    /**
     * Raised by each suggestion request and each search, so only the latest suggestion answer
     * fills the list.
     */
    int suggestGeneration;
    /**
     * Item count at the bottom of the result view, written by the scroll listeners once the last
     * row is visible and reset to 0 by performSearch.
     */
    private int scrollEnd = 0;
    private int scrollY = 0;

    /**
     * Each instance of this screen keeps its own lists. Item clicks index ids
     * by row position, so ids must stay in the same order as set.
     */
    private ArrayList<String> set = new ArrayList<>();
    /**
     * Result ids, index-aligned with set because both are appended in the same branch of the parse
     * loop.
     */
    private ArrayList<String> ids;
    private int page = 1;

    /**
     * True when the package manager lists at least one activity for the speech recognition intent;
     * callers check it before startVoiceSearch and otherwise open the keyboard or show a toast.
     */
    public static boolean isVoiceSearchAvailable(Context c) {
            Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            List<ResolveInfo> list = c.getPackageManager().queryIntentActivities(i,0);
            return list.size()!=0;
    }
    /**
     * Asks for a single free-form result in Russian with p as the prompt; the answer returns
     * through onActivityResult of a, which on this screen runs the search.
     */
    public static void startVoiceSearch(Activity a, String p) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ru-RU");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, p);
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        a.startActivityForResult(intent, 100);
    }
    /**
     * Besides hiding the soft keyboard, the field is made unfocusable, so the next tap reaches its
     * click listener and must go through showKeyboard before editing again; an open suggestion
     * list is hidden too.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            View v = actv;
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        actv.clearFocus();
        actv.setFocusable(false);
        actv.setFocusableInTouchMode(false);
        actv.setCursorVisible(false);
        if(sList.getVisibility() == View.VISIBLE) {
            sList.setVisibility(View.GONE);
        }
        showHistory(false);
    }
    /**
     * Focusability is restored before requestFocus because an unfocusable view refuses focus.
     * Gaining focus fires the focus listener, which shows history when the field is empty.
     */
    public void showKeyboard() {
        actv.setFocusable(true);
        actv.setFocusableInTouchMode(true);
        actv.setCursorVisible(true);
        actv.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            View v = actv;
            imm.showSoftInput(v, 0);
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode and data are checked. The first match becomes the query and is searched
        // at once, and a null or empty match list throws inside the try and is only logged.
        if(resultCode == RESULT_OK && data != null) {
            try {
                ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                this.q = matches.get(0);
                actv.setText(this.q);
                hideKeyboard();
                performSearch();
            } catch (Exception e) {
                Log.e("PELLATO/RECOGNITIONERROR", e.getMessage() + " / ");
            }
        }
    }
    @Override
    public void onBackPressed() {
        // With suggestions open, the first back press closes them and the keyboard instead of
        // leaving the screen.
        if(sList.getVisibility() == View.VISIBLE) {
            sList.setVisibility(View.GONE);
            hideKeyboard();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView to take effect. "White"
        // and "Dark" may appear anywhere in the stored value and are tested first, "Black" must
        // match the whole value ignoring case, and any other value keeps the manifest theme.
        if(AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme_NoActionBar);
        } else if(AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_NoActionBar);
        } else if(AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
                setTheme(R.style.AppBlackTheme_NoActionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searcher);

        httpClient = l72.a(this);

        sTitles = new ArrayList<>();
        // API и версии
        try{

            // The version name with its dots removed is read as a number, for example "1.2.3"
            // becomes 123. If that number is at or below VDisfromPrefs.get, a dialog that cannot be cancelled
            // sends the user to the updater. A version name that is not numeric throws, and the
            // exception is swallowed, so no dialog appears.
            int versionCode = VDisfromPrefs.get(this);
            String ver = getPackageManager().getPackageInfo(getPackageName(),0).versionName;
            ver = ver.replace(".", "");
            int osver = Integer.parseInt(ver);

            if(osver <= versionCode) {
                new AlertDialog.Builder(Searcher.this)
                        .setTitle("Необходимо обновить")
                        .setMessage("Приложения нужно обновить чтобы дальше работал.")
                        .setCancelable(false)
                        .setPositiveButton(R.string.update_word, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent ig = new Intent(Searcher.this, UpdaterView.class);
                                startActivity(ig);
                                // Finishing after starting the updater removes this screen, so
                                // going back from the updater does not return here.
                                finish();
                            }
                        })
                        .show();
            }

        } catch (Exception e) {
        }
        // Открытие профиля по входящей ссылке
        if (getIntent() != null) {
            // The last path segment picks the target. A segment like "rezkaabc%20d" loses its
            // five-letter prefix and is URL-decoded to "abc d" for the imported Profile class. Any
            // other segment is passed unchanged to the profile class that MainCatalogPrefs selects
            // (0 or 3), and other catalog values stay on search. finish() does not end onCreate,
            // so the setup below still runs before the screen closes.
            if(getIntent().getData() != null) {
                String code = getIntent().getData().getLastPathSegment();
                if(code.startsWith("rezka")) {
                    try {
                        code = URLDecoder.decode(code.substring(5), "utf-8");
                        // call HDRezka/Profile view
                        Intent intent = new Intent(this, Profile.class);
                        intent.putExtra("u", code);
                        this.startActivity(intent);
                        finish();
                    } catch (Exception e) {
                    }
                } else if(MainCatalogPrefs.get(App.getAppContext()) == 0) {
                    // call Filmix/Profile view
                    Intent intent = new Intent(this, com.pellato.filmix.Views.API.Profile.class);
                    intent.putExtra("u", code);
                    this.startActivity(intent);
                    finish();
                } else if(MainCatalogPrefs.get(App.getAppContext()) == 3) {
                    Intent intent = new Intent(this, com.pellato.fx.API.Profile.class);
                    intent.putExtra("u", code);
                    this.startActivity(intent);
                    finish();
                }
            }
        }
        // Setting up
        gv = (GridView)findViewById(R.id.grid_searcher_filmix_view);
        gv.setDrawSelectorOnTop(true);
        // ids is filled in the same order as the array given to both adapters, so a row position
        // indexes its id; a position past the end is caught and printed.
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    String key = ids.get(position);
                    // call Filmix/Profile view
                    Intent intent = new Intent(Searcher.this, com.pellato.filmix.Views.API.Profile.class);
                    intent.putExtra("u", key);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        gv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Records the item count once the last row is visible: for example, first 10, 8
                // visible and 18 in total gives scrollEnd 18. The id check ignores events from
                // other views.
                if(view.getId() == R.id.grid_searcher_filmix_view) {
                    final int currentLastItem = firstVisibleItem + visibleItemCount;
                    if(currentLastItem == totalItemCount)
                        if(scrollEnd != currentLastItem) {
                            scrollEnd = currentLastItem;
                        }
                }
            }
        });
        l = (ListView)findViewById(R.id.searcher_filmix_list);
        l.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    String key = ids.get(position);
                    // call Filmix/Profile view
                    Intent intent = new Intent(Searcher.this, com.pellato.filmix.Views.API.Profile.class);
                    intent.putExtra("u", key);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        l.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Same bottom-of-list bookkeeping as the grid, limited to the list's own id.
                if(view.getId() == R.id.searcher_filmix_list) {
                    final int currentLastItem = firstVisibleItem + visibleItemCount;
                    if(currentLastItem == totalItemCount)
                        if(scrollEnd != currentLastItem) {
                            scrollEnd = currentLastItem;
                        }
                }
            }
        });
        sList = (ListView)findViewById(R.id.search_listView);
        sList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // hideKeyboard runs first and also hides this list. History rows carry id "0" and
                // search again with their text from sHistory. Any other id opens that profile,
                // appends the title to sHistory and stores it in SearchHistory unless it is
                // already there. The size check only guards against an empty id list.
                hideKeyboard();
                if(sIds.size() > 0) {
                    String s = sIds.get(position);
                    if(s.equals("0")) {
                        q = sHistory.get(position);
                        actv.setText(q);
                        performSearch();
                    } else {
                        sHistory.add(sTitles.get(position));
                        // call Filmix/Profile view
                        Intent intent = new Intent(Searcher.this, com.pellato.filmix.Views.API.Profile.class);
                        intent.putExtra("u", s);
                        startActivity(intent);
                        if(!SearchHistory.contains(Searcher.this, sTitles.get(position)))
                            SearchHistory.add("0", sTitles.get(position), "", Searcher.this);
                    }
                }
            }
        });



        ids = new ArrayList<>();
        // A thread policy that permits everything replaces the default on the main thread, which
        // is where fetchSearchResults and SuggestParseTask read response bodies.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // "Сетка" shows the grid and "Список" the list; any other value leaves both views as the
        // layout declares them.
        String table = ViewTypePrefs.get(this);
        switch (table) {
            case "Сетка": {
                gv.setVisibility(View.VISIBLE);
                l.setVisibility(View.GONE);
                break;
            }
            case "Список": {
                gv.setVisibility(View.GONE);
                l.setVisibility(View.VISIBLE);
                break;
            }
        }
        // Setup searchBar
        pr = (ProgressBar) findViewById(R.id.searcher_view_loading);
        sImage = (ImageView) findViewById(R.id.search_imageView_logo);
        soundImage = (ImageView)findViewById(R.id.search_imageView_mic);
        // A long press asks for confirmation and then calls SearchHistory.clear. It returns true, so the press
        // is consumed and the tap handler does not run too.
        soundImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new MaterialDialog.Builder(Searcher.this)
                        .title(R.string.remove_search_suggest_title)
                        .content(R.string.remove_search_suggest)
                        .positiveText(R.string.yes)
                        .negativeText(R.string.no)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog baseDialog, DialogAction which) {
                                hideKeyboard();
                                SearchHistory.clear(Searcher.this);
                            }
                        })
                        .show();
                return true;
            }
        });
        rv = (RecyclerView) findViewById(R.id.search_recyclerView);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        rv.setLayoutManager(lm);
        rv.setFocusable(true);
        rv.addOnItemTouchListener(new RecyclerItemTouchListener(this, rv, new RecyclerItemTouchListener.OnItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same position handling as sList taps, except that picking a suggestion opens its
                // profile without adding it to history; long presses do nothing.
                hideKeyboard();
                if(sIds.size() > 0) {
                    String s = sIds.get(position);
                    if(s.equals("0")) {
                        q = sHistory.get(position);
                        actv.setText(q);
                        performSearch();
                    } else {
                        // call Filmix/Profile view
                        Intent intent = new Intent(Searcher.this, com.pellato.filmix.Views.API.Profile.class);
                        intent.putExtra("u", s);
                        startActivity(intent);
                    }
                }
            }
            @Override
            public void onItemLongClick(View view, int position) {}
        }));

        actv = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView);
        actv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters inserted by this change, so typing "a" gives 1
                // while a backspace gives 0 even if text remains. A count of 0 brings back history
                // and the mic icon; anything else hides history and shows the clear icon.
                // fetchSuggestions then hides the list again until its answer arrives.
                if(count > 0) {
                    showHistory(false);
                    soundImage.setImageResource(R.drawable.clear_btn);
                } else {
                    showHistory(true);
                    soundImage.setImageResource(R.drawable.mic);
                }
                // Every edit sends its own request, and only the answer to the latest one fills
                // the list.
                fetchSuggestions(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        actv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action submits; returning false for other actions leaves
                // them to the field's default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    hideKeyboard();
                    performSearch();
                    return true;
                }
                return false;
            }
        });
        actv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus, an empty field shows history and a non-empty one does not; losing
                // focus passes false, which leaves the list as it is.
                if(hasFocus) {
                    String q = actv.getText().toString();
                    if(q.length() == 0) {
                        showHistory(true);
                    } else {
                        showHistory(false);
                    }
                } else {
                    showHistory(false);
                }
            }
        });
        // This click path brings the field back after hideKeyboard has made it unfocusable.
        actv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });

        // Голосовой поиск при запуске с флагом voice_assist
        if(getIntent().hasExtra("voice_assist")) {
            boolean va = getIntent().getBooleanExtra("voice_assist", false);
            if(va) {
                if(isVoiceSearchAvailable(this)) {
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
    /**
     * Does nothing unless ShowSearchHistoryPrefs.get is true and use is true. Stored history is turned into suggestion
     * rows with img "/" and an empty cat. Unparsable history is ignored and the list is left as it
     * was.
     */
    private void showHistory(boolean use) {
        if(ShowSearchHistoryPrefs.get(this)) {
            if(use) {
                // SearchHistory.Slots.all is parsed as a JSON array whose objects need "title" and
                // "id"; a missing key throws before showSuggestions runs.
                String t = SearchHistory.Slots.all(this);
                try {
                    JSONArray ja = new JSONArray(t);
                    ArrayList<String> fixed = new ArrayList<>();
                    // sIds and sHistory are replaced together before rows are built, so row i,
                    // sIds[i] and sHistory[i] describe the same entry.
                    sIds = new ArrayList<>();
                    sHistory = new ArrayList<>();
                    for(int i = 0; ja.length() > i; i++) {
                        JSONObject c = ja.getJSONObject(i);
                        String title = c.getString("title");
                        String id = c.getString("id");
                        sIds.add(id);

                        JSONObject p = new JSONObject();
                        p.put("title", title);
                        sHistory.add(title);
                        p.put("img", "/");
                        p.put("cat", "");
                        fixed.add(p.toString());
                        // Setting i to the length ends the loop after index 5, so at most six
                        // history rows appear; for example, ten stored entries give six rows.
                        if(i == 5) {
                            i = ja.length();
                        }
                    }
                    String[] strings = new String[fixed.size()];
                    String[] fixedStrings = fixed.toArray(strings);
                    // An empty query string goes to the adapter along with the history rows.
                    showSuggestions("", fixedStrings);
                } catch (Exception e) {
                }
            }
        }
    }
    private void performSearch() {
        hideKeyboard();
        // Raising suggestGeneration makes any suggestion answer still in flight return without
        // touching sList, so it cannot reopen over the results.
        suggestGeneration++;
        q = actv.getText().toString();
        // The query is added to history only when SearchHistory.contains does not already report
        // it.
        if(!SearchHistory.contains(this, q)) {
            SearchHistory.add("0", q, "", this);
        }
        fetchSearchResults();

        // These are reset after the request is queued but still in time, because the answer is
        // handled by a runnable posted to this same UI thread, which runs only after this method
        // returns.
        this.load_on = true;
        this.page = 1;
        this.scrollEnd = 0;
    }
    private void fetchSearchResults() {
        pr.setVisibility(View.VISIBLE);
        OkHttpClient client;
        String baseUrl;
        // SearcherPrefs.get picks a fixed host with the l72.b client, otherwise the host from PrefsUtils.getFxApiDomain with
        // l72.a. When FxApiVPrefs.get is true, a request to /api/v2/search on a new default client replaces
        // both.
        if(SearcherPrefs.get(this)) {
            client = l72.b(this);
            baseUrl = "https://filmix.vip:8044";
        } else {
            baseUrl = PrefsUtils.getFxApiDomain(this);
            client = l72.a(this);
        }
        // The test uses the lowercased query, so any casing of the phrase is swapped for a fixed
        // query string, and q keeps the swapped value after this call.
        if(q.toLowerCase().contains("comedy баттл")) {
            q = "gpn_content_protecting";
        }
        // Uri.encode escapes the query, for example "star wars" becomes story=star%20wars, and
        // Auth.authedUrlPath("&") is appended after it.
        Request request = new Request.Builder()
                .url(baseUrl + "/android.php?do=search&story=" + Uri.encode(q) + Auth.authedUrlPath("&"))
                .addHeader("Accept", "")
                .addHeader("User-Agent", "")
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .build();

        if(FxApiVPrefs.get()) {
            String b2 = PrefsUtils.getFxApiDomain(App.getAppContext());
            client = new OkHttpClient();
            request = new Request.Builder()
                    .url(b2 + "/api/v2/search?story=" + Uri.encode(q) + Auth.authedUrlPath("&"))
                    .addHeader("Accept", "")
                    .addHeader("User-Agent", "")
                    .addHeader("X-Requested-With", "XMLHttpRequest")
                    .build();
        }
        // OkHttp calls back on its own thread, so every view change is posted with runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(final Call call, final Response response) {
                if(response.isSuccessful()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The FILMIXNET...; value found in response.n() is wrapped back in
                                // its prefix and trailing semicolon before FilmixCookiePrefs.set stores it.
                                String mirror = RegexHelpers.firstGroup(response.headers().toString(), "FILMIXNET(.*?);");
                                String csrf = String.format("FILMIXNET%s;", mirror);
                                FilmixCookiePrefs.set(App.getAppContext(), csrf);
                                // With load_on true both lists start empty; otherwise new entries
                                // are appended after the earlier ones.
                                if(Searcher.this.load_on) {
                                    set = new ArrayList<>();
                                    ids = new ArrayList<>();
                                }
                                // The body is read here on the main thread; the permissive thread
                                // policy set in onCreate keeps StrictMode from stopping that
                                // network read.
                                String json = response.body().string();
                                JSONArray ja = new JSONArray(json);
                                // An empty array clears both views with empty adapters and shows a
                                // not-found toast. A body that is not a JSON array throws, and the
                                // catch only hides the spinner, so the old results stay.
                                if(ja.length() > 0) {
                                    // Parsing
                                    for(int i = 0; ja.length() > i; i++){
                                        JSONObject c = ja.getJSONObject(i);
                                        // Entries whose "f_<id>" key passes Blacklist.contains are skipped.
                                        // When AdsHelper.b and RgsPrefs.get are both true every other entry is
                                        // kept; otherwise only titles for which BlockedTitlesPrefs.get is false.
                                        // The single & evaluates both calls every time.
                                        if(!Blacklist.contains(String.format("f_%s", c.getString("id")))) {
                                            if(AdsHelper.b(App.getAppContext()) & RgsPrefs.get(App.getAppContext())) {
                                                String id = c.getString("id");
                                                ids.add(id);
                                                set.add(c.toString());
                                            } else if(!BlockedTitlesPrefs.isBlocked(c.getString("title"))) {
                                                String id = c.getString("id");
                                                ids.add(id);
                                                set.add(c.toString());
                                            }
                                        }
                                    }
                                    int size = set.size();
                                    String[] fixed = new String[size];
                                    fixed = set.toArray(fixed);
                                    // States are saved before setAdapter, which resets the scroll
                                    // position, and restored only when appending, so a new search
                                    // starts at the top.
                                    Parcelable listViewState = l.onSaveInstanceState();
                                    Parcelable gridViewState = gv.onSaveInstanceState();

                                    // Both adapters get the same array, so grid and list rows line
                                    // up with ids whichever view is visible.
                                    FilmixGridAdapter gadapter = new FilmixGridAdapter(Searcher.this, fixed);
                                    FilmixSearchAdapter ladapter = new FilmixSearchAdapter(Searcher.this, fixed);
                                    gv.setAdapter(gadapter);
                                    l.setAdapter(ladapter);

                                    if(!Searcher.this.load_on) {
                                        l.onRestoreInstanceState(listViewState);
                                        gv.onRestoreInstanceState(gridViewState);
                                    }
                                    hideKeyboard();
                                } else {
                                    gv.setAdapter(new FilmixGridAdapter(Searcher.this, new String[0]));
                                    l.setAdapter(new FilmixSearchAdapter(Searcher.this, new String[0]));
                                    Toast.makeText(Searcher.this, R.string.filmix_search_not_found, Toast.LENGTH_LONG).show();
                                }
                                pr.setVisibility(View.GONE);
                            } catch (Exception e) {
                                pr.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    // A response with a failed status is closed here; on the successful path,
                    // reading the body consumes it.
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pr.setVisibility(View.GONE);
                        }
                    });
                }
            }
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures and cancellations end here with only the spinner hidden.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pr.setVisibility(View.GONE);
                    }
                });
            }
        });
    }
    /**
     * The suggestion list is hidden while the request runs; showSuggestions shows it again. The
     * two host branches differ only in the host and the client, and FxApiVPrefs.get overrides both in the
     * same way as in fetchSearchResults.
     */
    private void fetchSuggestions(final CharSequence s) {
        pr.setVisibility(View.VISIBLE);
        if(this.sList.getVisibility() == View.VISIBLE) {
            this.sList.setVisibility(View.GONE);
        }
        OkHttpClient client;
        String baseUrl;
        Request request;
        if(SearcherPrefs.get(this)) {
            client = l72.b(this);
            baseUrl = "https://filmix.vip:8044";
            // Both host branches send the raw text with "&suggests" and a Cookie header from
            // Auth.buildCookieHeader; for example, "ab c" gives story=ab%20c&suggests.
            request = new Request.Builder()
                    .url(baseUrl + "/android.php?do=search&story=" + Uri.encode(String.valueOf(s)) + "&suggests")
                    .addHeader("Accept", "")
                    .addHeader("Cookie", Auth.buildCookieHeader(App.getAppContext()))
                    .addHeader("User-Agent", "")
                    .addHeader("X-Requested-With", "XMLHttpRequest")
                    .build();
        } else {
            baseUrl = PrefsUtils.getFxApiDomain(this);
            client = l72.a(this);
            request = new Request.Builder()
                    .url(baseUrl + "/android.php?do=search&story=" + Uri.encode(String.valueOf(s)) + "&suggests")
                    .addHeader("Accept", "")
                    .addHeader("Cookie", Auth.buildCookieHeader(App.getAppContext()))
                    .addHeader("User-Agent", "")
                    .addHeader("X-Requested-With", "XMLHttpRequest")
                    .build();
        }
        if(FxApiVPrefs.get()) {
            client = new OkHttpClient();
            baseUrl = PrefsUtils.getFxApiDomain(App.getAppContext());
            // Only this override also appends Auth.authedUrlPath("&") to the suggestion URL.
            request = new Request.Builder()
                    .url(baseUrl + "/api/v2/search?story=" + Uri.encode(String.valueOf(s)) + "&suggests" + Auth.authedUrlPath("&"))
                    .addHeader("Accept", "")
                    .addHeader("Cookie", Auth.buildCookieHeader(App.getAppContext()))
                    .addHeader("User-Agent", "")
                    .addHeader("X-Requested-With", "XMLHttpRequest")
                    .build();
        }
        // The SuggestCallback constructor raises suggestGeneration, which makes this request the
        // current one when it is queued; s is kept so the answer can be shown with the text it was
        // made for.
        client.newCall(request).enqueue(new SuggestCallback(this, s));
    }
    final void showSuggestions(CharSequence str, String[] strings) {
        // A fresh adapter is built on every call, with str passed beside the rows, and the list is
        // shown again after fetchSuggestions or hideKeyboard hid it.
        SearchSuggestionsAdapter adapter = new SearchSuggestionsAdapter(this, strings, str);
        sList.setAdapter(adapter);
        if(sList.getVisibility() == View.GONE) {
            sList.setVisibility(View.VISIBLE);
        }
    }
    public void on_back_clicked(View view) {
        finish();
    }

    /*
    * Функция обрабатывает нажатие по
    * иконке микрофона для распознавания речи
    * */
    public void on_clear_clicked(View view) {
        // A non-empty field is cleared, which fires the text watcher with count 0 (history, mic
        // icon and a new request), and the keyboard reopens. An empty field starts voice input or
        // shows a not-working toast, then hides the keyboard.
        if(actv.getText().length() > 0) {
            actv.setText("");
            showKeyboard();
        } else {
            if(isVoiceSearchAvailable(this)) {
                startVoiceSearch(this, getString(R.string.speech_title));
            } else {
                android.widget.Toast.makeText(this, R.string.function_not_working, android.widget.Toast.LENGTH_SHORT).show();
            }
            hideKeyboard();
        }
    }
    public void on_search_click(final View view) {
        // requestFocus takes effect only while the field is focusable, so after hideKeyboard it
        // does nothing until showKeyboard runs.
        actv.requestFocus();
    }

    // Блок работающий с поиском по актёрам и режиссёрам
    public void on_search_menu_licked(View view) {
        new MaterialDialog.Builder(Searcher.this).title("Меню").items(new String[]{"Поиск по актёрам, режиссёрам", "Поиск по КиноПоиск ID"}).itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                // Position 0 opens the person search. Position 1 asks for a number (input type 2)
                // and passes the trimmed text as "id" to the Kinopoisk screen.
                if (position == 0) {
                    Intent i = new Intent(Searcher.this, Persons.class);
                    Searcher.this.startActivity(i);
                } else if (position == 1) {
                    new MaterialDialog.Builder(Searcher.this).input("Например: 666", null, false, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(MaterialDialog dialog, CharSequence input) {
                            Intent intent = new Intent(Searcher.this, Kinopoisk.class);
                            intent.putExtra("id", input.toString().trim());
                            startActivity(intent);
                        }
                    }).inputType(2).title("Введите КиноПоиск ID").show();
                } else if (position == 2) {
                    Intent intent = new Intent(Searcher.this, Search.class);
                    startActivity(intent);
                }
            }
        }).show();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With SearchKeyVoicePrefs.get true, the search key starts voice input, or opens the keyboard when no
        // recognizer exists. Back always goes through onBackPressed so an open suggestion list
        // closes first.
        if(SearchKeyVoicePrefs.get(this)) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK: {
                    onBackPressed();
                    return true;
                }
                case KeyEvent.KEYCODE_SEARCH: {
                    if(isVoiceSearchAvailable(this)) {
                        startVoiceSearch(this, getString(R.string.speech_title));
                    } else {
                        showKeyboard();
                    }
                    return true;
                }
                default:
                    // Keys other than back and search get the default handling.
                    return super.onKeyDown(event.getKeyCode(), event);
            }

        } else {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                onBackPressed();
                return true;
            } else {
                return super.onKeyDown(event.getKeyCode(), event);
            }
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // OrientationHelper.getOrientation chooses whether GridColumnsPortPrefs or GridPreferences supplies the column count. 0 means AUTO_FIT, a negative
        // value or any other OrientationHelper.getOrientation value leaves the count unchanged.
        if(OrientationHelper.getOrientation(this).intValue() == 1) {
            int gc = GridColumnsPortPrefs.get(this);
            if(gc == 0) {
                gv.setNumColumns(GridView.AUTO_FIT);
            } else if(gc > 0) {
                gv.setNumColumns(gc);
            }
        } else if(OrientationHelper.getOrientation(this).intValue() == 2) {
            int gc = GridPreferences.get(this);
            if(gc == 0) {
                gv.setNumColumns(GridView.AUTO_FIT);
            } else if(gc > 0) {
                gv.setNumColumns(gc);
            }
        }
        // The screen closes unless the offical_site string resource equals this exact text.
        if(!getResources().getString(R.string.offical_site).equals("ОФИЦИАЛЬНЫЙ САЙТ")) {
            finish();
        }
        // Runs on every onStart, so returning to the screen calls it again.
        AdsHelper.showBanner(this);
    }
}
