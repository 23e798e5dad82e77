/*
 * The search method builds a Filmix person request, shows the loading overlay and passes the raw
 * body to show, or null on any failure. show runs on the UI thread and rebuilds ids and the grid's
 * rows together. Because of that, position i in the grid is always the title whose id the click
 * listener passes to Profile. A search starts either from the keyboard's search action or at once
 * in onCreate when the person extra holds a name.
 */
package com.pellato.filmix.Views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.filmix.Helpers.Auth;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.FilmixGridAdapter;
import app.ads.internal.FxApiVPrefs;
import app.ads.internal.FxTokenPrefs;
import app.ads.internal.PlayerLoading;
import app.ads.internal.PrefsUtils;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * An actor's or director's titles from the Filmix API (android.php?do=person, or /api/v2/person
 * when FxApiVPrefs). Extra person names one (a title page's cast); without it (the Searchers' menu) the
 * user types the name.
 */
public class Persons extends AppCompatActivity {
    /**
     * Holds one title id per grid position; it is cleared and refilled by show and read by the
     * item click listener.
     */
    private final List<String> ids = new ArrayList<>();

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
        setContentView(R.layout.activity_persons);
        setTitle(R.string.search_films_with_actors);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final EditText name = findViewById(R.id.persons_query);
        name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Other actions return false so the default
                // editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(v.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        ((GridView) findViewById(R.id.persons_grid)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(Persons.this, com.pellato.filmix.Views.API.Profile.class).putExtra("u", ids.get(position)));
            }
        });
        String person = getIntent().getStringExtra("person");
        // The extra is trimmed, and a blank value counts as absent, so the screen then just waits
        // for typing.
        if (person != null && !person.trim().isEmpty()) {
            name.setText(person.trim());
            search(person.trim());
        }
    }

    private void search(final String person) {
        // An empty query sends no request, and the loading overlay is never shown.
        if (person.isEmpty()) {
            return;
        }
        // Shown here and hidden at the start of show, whatever the outcome.
        PlayerLoading.show(this, true);
        // FxApiVPrefs is checked on every search to pick the v2 path or android.php. Both forms
        // encode the name and append the auth path with "&", because the query string has already
        // begun.
        Request request = new Request.Builder()
                .url(FxApiVPrefs.get() ? PrefsUtils.getFxApiDomain(this) + "/api/v2/person?name=" + Uri.encode(person) + Auth.authedUrlPath("&")
                        : PrefsUtils.getFxApiDomain(this) + "/android.php?do=person&name=" + Uri.encode(person) + Auth.authedUrlPath("&"))
                .addHeader("Cookie", Auth.buildCookieHeader(this))
                .addHeader("X-FX-Token", FxTokenPrefs.get(this))
                .build();
        l72.a(this).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure goes through the same path as an unreadable reply: show(null).
                show(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A non-2xx reply is passed as null. The response is closed in the finally
                    // block even when reading the body throws.
                    show(response.isSuccessful() ? response.body().string() : null);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void show(final String body) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlayerLoading.show(Persons.this, false);
                // The ids are cleared before parsing, so a failed search leaves an empty grid and
                // an empty id list that still match each other.
                ids.clear();
                List<String> items = new ArrayList<>();
                String roles = "";
                try {
                    // A null body, a missing "items" array or a missing "name" throws here and is
                    // caught, which ends in the not-found toast.
                    JSONObject person = new JSONObject(body);
                    JSONArray found = person.getJSONArray("items");
                    for (int i = 0; i < found.length(); i++) {
                        // ids and items grow in step. Even when a later read throws, the grid
                        // built below still lines up with ids.
                        ids.add(found.getJSONObject(i).getString("id"));
                        items.add(found.getJSONObject(i).toString());
                    }
                    getSupportActionBar().setSubtitle(person.getString("name"));
                    // The roles array's JSON text is joined and its quotes are stripped. For
                    // example, ["actor","director"] first gives "actor","director" and then actor,
                    // director.
                    roles = person.optJSONArray("roles") == null ? "" : person.getJSONArray("roles").join(", ").replace("\"", "");
                } catch (Exception e) {
                    Toast.makeText(Persons.this, R.string.filmix_search_not_found, Toast.LENGTH_SHORT).show();
                }
                ((TextView) findViewById(R.id.persons_roles)).setText(roles);
                ((GridView) findViewById(R.id.persons_grid)).setAdapter(new FilmixGridAdapter(Persons.this, items.toArray(new String[0])));
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        AdsHelper.showBanner(this);
    }
}
