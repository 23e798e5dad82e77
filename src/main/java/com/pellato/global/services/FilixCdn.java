/*
 * Looks up a video on the flixcdn search API by the id passed in the "u" extra and follows the
 * result to an iframe link. onCreate applies the theme, resets state and starts requestSearch,
 * whose asynchronous response goes to SearchCallback. That callback writes isSerial and iframeUrl
 * onto this activity and, for non-serial records, calls requestLink either directly or after a
 * translation is picked. requestLink fetches that URL with the same headers and logs the body.
 */
package com.pellato.global.services;

import android.os.Bundle;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;

import app.ads.internal.AppThemePrefs;
import app.ads.internal.DebugLog;
import app.ads.internal.l72;
import okhttp3.Call;
import app.ads.internal.UserAgents;
import okhttp3.Callback;

import ru.dalsanix.khd.apq.R;

public class FilixCdn extends androidx.appcompat.app.AppCompatActivity {
    private boolean active;
    private int savedIndex;
    private String cacheKey;
    private String kinopoiskId;
    String translationTitle;
    /**
     * Package-private so SearchCallback can set isSerial and iframeUrl from the parsed search
     * record, and TranslationClickListener can read iframeUrl.
     */
    boolean isSerial;
    String iframeUrl;
    private ArrayList<String> translationNames;
    private ArrayList<String> translationIds;
    private static int selectedIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Apply the selected theme
        if (AppThemePrefs.get(this).contains("White")) {
            // Themes are applied before super.onCreate and setContentView so the inflated layout
            // uses them; a preference matching none of the three keeps the default theme.
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filix_cdn);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.setTitle("\u0412\u0438\u0434\u0435\u043e \u0441 Filix");

        // initiate the values
        selectedIndex = 0;
        active = true;
        savedIndex = 0;
        translationIds = new ArrayList<>();
        translationNames = new ArrayList<>();

        // Check to see if intent has data
        if (getIntent().hasExtra("u")) {
            kinopoiskId = getIntent().getStringExtra("u");
            translationTitle = getIntent().getStringExtra("t");
            // kinopoiskId is a String, so MessageFormat inserts it unchanged, e.g. "123" gives
            // "FILIX_123".
            cacheKey = MessageFormat.format("FILIX_{0}", kinopoiskId);

            requestSearch();
        } else {
            // Without the "u" extra no request is made and the activity closes at once.
            finish();
        }
    }

    private void requestSearch () {
        String url = MessageFormat.format("https://api0.flixcdn.biz/api/search?token=YOUR_FLIXCDN_TOKEN&kinopoisk_id={0}", kinopoiskId);

        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(url)
                .addHeader("User-Agent", UserAgents.firefox())
                .addHeader("referer", "https://flixcdn.live/video/")
                .build();

        // enqueue returns immediately; OkHttp calls SearchCallback later on its own worker thread,
        // which is why the callback posts its work to the UI thread.
        l72.f()
                .newCall(request)
                .enqueue(new SearchCallback(this));
    }

    final void requestLink (String url) {
        DebugLog.d("LINK", url);
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(url)
                .addHeader("user-agent", UserAgents.firefox())
                .addHeader("referer", "https://flixcdn.live/video/")
                .build();
        l72.f()
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, final okhttp3.Response response) {
                        FilixCdn.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    DebugLog.d("RES", response.body().string());
                                } catch (Exception e) {
                                }
                            }
                        });

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failed link request only logs; unlike a failed search, the activity
                        // stays open.
                        DebugLog.d("AVSAC", e.getMessage() + " / ");
                    }
                });
    }
}
