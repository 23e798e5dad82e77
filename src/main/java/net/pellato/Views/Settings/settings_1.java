/*
 * Settings screen whose widgets each read a stored preference to show its current state and write
 * that preference back when the user changes it. onCreate applies the saved theme, then binds
 * switches for the antizapret state, domain checking, the updater and the search-key voice option,
 * plus spinners for theme, downloader app and text size. Switch listeners are attached before the
 * stored value is set, so the first setChecked may write the same value back to storage. A theme
 * change saves the new name and relaunches the app, because the theme is applied only in onCreate;
 * onStart shows the ad banner.
 */
package net.pellato.Views.Settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.ads.internal.AdsHelper;
import app.ads.internal.AntizapretStatePrefs;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.CheckDomainsPrefs;
import app.ads.internal.DownloadApps;
import app.ads.internal.DownloaderServicePrefs;
import app.ads.internal.SearchKeyVoicePrefs;
import app.ads.internal.TextSizePrefs;
import app.ads.internal.UpdaterEnabledPrefs;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.dalsanix.khd.apq.R;

public class settings_1 extends AppCompatActivity {

    SwitchCompat updaterSwitch;
    Spinner themeSpinner;
    /**
     * Stays false until the theme spinner's first onItemSelected callback has run. That callback
     * is treated as the initial selection, so it neither saves nor restarts.
     */
    boolean themeSpinnerReady = false;
    Spinner downloaderSpinner;

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the action bar just closes this screen and returns to whichever activity started
        // it.
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so that the views are
        // built with it. White and Dark match by substring, but Black matches only by a
        // case-insensitive whole match; any other value keeps the manifest theme.
        if (AppThemePrefs.get(settings_1.this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(settings_1.this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(settings_1.this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_1);
        setTitle(R.string.settings);
        String[] listItems = getResources().getStringArray(R.array.settings_list);
        // The subtitle is the first entry of the same list the main settings screen shows, which
        // ties this screen to position 0 of R.array.settings_list.
        getSupportActionBar().setSubtitle(listItems[0]);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SwitchCompat antizapret_switch = (SwitchCompat) findViewById(R.id.antizapret);
        // The listener is attached before the setChecked below, so the initial setChecked may fire
        // it and write back the value just read.
        antizapret_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AntizapretStatePrefs.set(settings_1.this, isChecked);
            }
        });
        antizapret_switch.setChecked(AntizapretStatePrefs.get(this));

        SwitchCompat check_domains_switch = (SwitchCompat) findViewById(R.id.check_domain_btn);
        check_domains_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CheckDomainsPrefs.set(settings_1.this, isChecked);
            }
        });
        check_domains_switch.setChecked(CheckDomainsPrefs.get(this));

        updaterSwitch = (SwitchCompat) findViewById(R.id.new_updater_button);

        if (updaterSwitch != null) {
            updaterSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    UpdaterEnabledPrefs.set(settings_1.this, isChecked);
                }
            });
        }

        updaterSwitch.setChecked(UpdaterEnabledPrefs.get(this));

        themeSpinner = findViewById(R.id.new_s_themes);
        themeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The first callback only reflects the initial selection, not a user choice.
                if (themeSpinnerReady) {
                    // Positions 0, 1 and 2 map to White, Dark and Black, matching the order used
                    // when the selection is restored below. Each case saves the name, shows a
                    // restart notice and relaunches.
                    switch (position) {
                        case 0:
                            AppThemePrefs.set(settings_1.this, "White");
                            new MaterialDialog.Builder(settings_1.this)
                                    .title(R.string.restrart)
                                    .content(R.string.restart_for_set)
                                    .neutralText(R.string.ok_button)
                                    .show();
                            // CLEAR_TASK with NEW_TASK starts the app in a fresh task, and finish
                            // closes this screen. System.exit then ends the process, so the next
                            // start rereads the theme preference in every onCreate.
                            Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mStartActivity);
                            finish();
                            System.exit(0);
                            break;
                        case 1:
                            AppThemePrefs.set(settings_1.this, "Dark");
                            new MaterialDialog.Builder(settings_1.this)
                                    .title(R.string.restrart)
                                    .content(R.string.restart_for_set)
                                    .neutralText(R.string.ok_button)
                                    .show();
                            Intent mStartActivity1 = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                            mStartActivity1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mStartActivity1);
                            finish();
                            System.exit(0);
                            break;
                        case 2:
                            AppThemePrefs.set(settings_1.this, "Black");
                            new MaterialDialog.Builder(settings_1.this)
                                    .title(R.string.restrart)
                                    .content(R.string.restart_for_set)
                                    .neutralText(R.string.ok_button)
                                    .show();
                            Intent mStartActivity2 = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                            mStartActivity2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mStartActivity2);
                            finish();
                            System.exit(0);
                            break;
                    }
                }
                // This is set after every callback, so only the first one is skipped; a later
                // programmatic setSelection would be treated as a user choice.
                themeSpinnerReady = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
        // Restores the stored theme into the spinner. A value matching none of the names leaves
        // the default position, and the first callback is still skipped.
        if (AppThemePrefs.get(settings_1.this).contains("White")) {
            themeSpinner.setSelection(0);
        } else if (AppThemePrefs.get(settings_1.this).contains("Dark")) {
            themeSpinner.setSelection(1);
        } else if (AppThemePrefs.get(settings_1.this).contains("Black")) {
            themeSpinner.setSelection(2);
        }

        // The adapter and the listener each call DownloadApps.names separately, so both calls must
        // return the names in the same order for a position to map to the right app.
        ArrayAdapter<String> dataAdapter =
                new ArrayAdapter<String>(
                        settings_1.this, android.R.layout.simple_spinner_item, DownloadApps.names(settings_1.this)
                );
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        downloaderSpinner = findViewById(R.id.new_downloaders);
        downloaderSpinner.setAdapter(dataAdapter);

        // The selection is restored before the listener is attached, so any report of it can at
        // most re-save the name at the restored position.
        downloaderSpinner.setSelection(DownloadApps.chosenPosition(settings_1.this));

        downloaderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {

                // The display name itself is stored, not the position.
                String downloader = DownloadApps.names(settings_1.this).get(position);
                DownloaderServicePrefs.set(settings_1.this, downloader);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        Spinner text_size_spinner = (Spinner) findViewById(R.id.setting_text_size);

        // Maps a stored size of 12 to 20 onto positions 0 to 8 (position = size minus 12). The
        // cast truncates, so 15.5 selects position 3, the same as 15; sizes outside that range
        // leave the spinner at its default.
        if ((int) TextSizePrefs.get(this) == 12) {
            text_size_spinner.setSelection(0, true);
        } else if ((int) TextSizePrefs.get(this) == 13) {
            text_size_spinner.setSelection(1, true);
        } else if ((int) TextSizePrefs.get(this) == 14) {
            text_size_spinner.setSelection(2, true);
        } else if ((int) TextSizePrefs.get(this) == 15) {
            text_size_spinner.setSelection(3, true);
        } else if ((int) TextSizePrefs.get(this) == 16) {
            text_size_spinner.setSelection(4, true);
        } else if ((int) TextSizePrefs.get(this) == 17) {
            text_size_spinner.setSelection(5, true);
        } else if ((int) TextSizePrefs.get(this) == 18) {
            text_size_spinner.setSelection(6, true);
        } else if ((int) TextSizePrefs.get(this) == 19) {
            text_size_spinner.setSelection(7, true);
        } else if ((int) TextSizePrefs.get(this) == 20) {
            text_size_spinner.setSelection(8, true);
        }

        text_size_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Saves the entry at the same position of R.array.text_sizes, parsed as a float.
                // That array must therefore hold numbers in the spinner's order: for the mapping
                // above to restore the choice, position 3 must hold 15.
                TextSizePrefs.set(settings_1.this,
                        Float.parseFloat(getResources().getStringArray(R.array.text_sizes)[position])
                );
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });

        // Despite the variable name, this switch is bound to the search-key voice preference. It
        // uses the same listener-before-setChecked order as the switches above.
        SwitchCompat history_switch = (SwitchCompat) findViewById(R.id.search_key);
        history_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SearchKeyVoicePrefs.set(settings_1.this, isChecked);
            }
        });
        history_switch.setChecked(SearchKeyVoicePrefs.get(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, including returns from other screens, so the banner is
        // requested again each time.
        AdsHelper.showBanner(this);
    }
}
