/*
 * Shows two list rows: the Moonwalk plug-in row, whose text says whether the plug-in is installed,
 * and the torrents search row. Tapping the Moonwalk row opens the plug-in when it is installed, or
 * else asks whether to open its store page. Tapping the torrents row starts the torrents search.
 * The theme is chosen before the screen is built, and the rows are rebuilt in every onStart.
 */
package ru.dalsanix.khd.app.Extensions;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.MoonwalkPlugin;

import ru.dalsanix.khd.apq.R;

/**
 * MainApp's plug-ins: the Moonwalk player plug-in (opened when installed, else offered from the
 * store, as new_profile does) and the torrents search, both through MoonwalkPlugin.
 */
public class Plugins extends AppCompatActivity {
    /**
     * Assigned in onCreate and filled by showPlugins, so showPlugins depends on onCreate having
     * run first; onStart always follows onCreate, which keeps that order.
     */
    private ListView list;

    private void showPlugins() {
        // The row order is fixed: index 0 is Moonwalk and index 1 is torrents, matching the
        // position checks in the click listener.
        String[] rows = {getString(MoonwalkPlugin.isInstalled(this) ? R.string.plugins_moonwalk_installed : R.string.plugins_moonwalk_missing),
                getString(R.string.plugins_torrents)};
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    private void offerMoonwalk() {
        new MaterialDialog.Builder(this)
                .title(R.string.profile_plugin_not_exist)
                .content(R.string.profile_mw_plguin_not_exist_message)
                .positiveText(R.string.profile_yes_btn)
                .negativeText(R.string.profile_no_btn)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        try {
                            // The market: link opens the store app; if no app handles it,
                            // ActivityNotFoundException falls back to the store web page.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ru.veldetra.lib.mw")));
                        } catch (android.content.ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ru.veldetra.lib.mw")));
                        }
                    }
                })
                .show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow closes this screen instead of navigating to a parent activity.
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView to take effect; a value
        // matching none of the three checks keeps the manifest theme.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plugins);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Плагины");
        list = findViewById(R.id.plugins_list);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any position other than 1 counts as the Moonwalk row, and the plug-in's install
                // state is checked again at tap time.
                if (position == 1) {
                    MoonwalkPlugin.searchTorrents(Plugins.this, "", "M");
                } else if (MoonwalkPlugin.isInstalled(Plugins.this)) {
                    // No title is open here: the plug-in starts on its own page.
                    MoonwalkPlugin.open(Plugins.this, "", "");
                } else {
                    offerMoonwalk();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The plug-in may have been installed meanwhile.
        showPlugins();
        AdsHelper.showBanner(this);
    }
}
