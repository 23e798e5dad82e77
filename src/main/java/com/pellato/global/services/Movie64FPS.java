/*
 * Shows no list of its own: it plays one video passed in the intent and returns when the user
 * leaves. The theme is chosen from saved preferences before the layout is set. The extra "u" is
 * required, "t" gives the subtitle and "fxid" is optional for the watch report. A tag derived from
 * the URL links the start of playback to the result later handled in onActivityResult, after which
 * an interstitial may follow.
 */
package com.pellato.global.services;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.WatchedReporter;

import ru.dalsanix.khd.app.Extensions.VideoLauncher;
import ru.dalsanix.khd.apq.R;

public class Movie64FPS extends androidx.appcompat.app.AppCompatActivity {
    private int index;
    private String url;
    private String tag;
    private String title;
    private String fxId;

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onActivityResult(int re, int res, Intent d) {
        super.onActivityResult(re, res, d);
        VideoLauncher.handleActivityResult(re, res, d, tag);
        AdsHelper.maybeShowInterstitial(this, true);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Установка предпочитаемой темы
        if (AppThemePrefs.get(this).contains("White"))
            setTheme(R.style.AppTheme);
        else if (AppThemePrefs.get(this).contains("Dark"))
            setTheme(R.style.AppDarkTheme_actionBar);
        else if (AppThemePrefs.get(this).equalsIgnoreCase("Black"))
            setTheme(R.style.AppBlackTheme_actionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie64_fps);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.from_movie64fps);
        if (getIntent().hasExtra("fxid"))
            fxId = getIntent().getExtras().getString("fxid");
        else
            fxId = null;
        index = 0;
        if (getIntent().hasExtra("u")) {
            title = getIntent().getStringExtra("t");
            getSupportActionBar().setSubtitle(title);
            url = getIntent().getStringExtra("u");
            // A URL without an "id" query parameter yields "m60fps_null".
            tag = "m60fps_" + Uri.parse(url).getQueryParameter("id");
            WatchedReporter.report(this, fxId, null, null, null);
            VideoLauncher.play(this, url, title, null, tag, null, null, null);
        } else
            finish();
    }

    @Override
    protected void onStart() {
        AdsHelper.showBanner(this);
        super.onStart();
    }
}
