/*
 * SERVICES is the single table behind both the switch list built in onCreate and the
 * comma-separated summary. enabled resolves one row: it reads the row's key from the "Global"
 * preferences, using the row's third column as the default. Each switch writes its row's key the
 * moment it is flipped. Any later call to enabled or getEnabledServicesSummary therefore sees the
 * new value.
 */
package com.pellato.filmix.Views.Others;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.ads.internal.AppThemePrefs;
import ru.dalsanix.khd.apq.R;

/**
 * The video sources that VideoSources asks: one switch a source, each kept under the "Global"
 * preference that VideoSources reads before it searches that source.
 */
public class ServicesSetting extends AppCompatActivity {
    // name, preference, and whether the source is asked while the preference was never stored
    static final String[][] SERVICES = {
            {"Filmix", "service_filmix", "true"}, {"HDRezka", "service_rezka", "true"},
            {"FilmixEx", "service_filmixex", "true"}, {"Alloha", "service_alloha", "true"},
            {"Anidub", "service_anidub", "true"}, {"Animedia", "service_animedia", "true"},
            {"Animevost", "service_animevost", "false"}, {"Cdnmovies", "service_cdnmovies", "true"},
            {"FanSerials", "service_fanserials", "true"}, {"Kinobase", "service_kinobase", "true"},
            {"Kinopub", "service_kinopub", "true"}, {"Kinotochka", "service_kinotochka", "true"},
            {"Kodik", "service_kodik", "true"}, {"Makrohd", "service_makrohd", "true"},
            {"Namba", "service_namba", "true"}, {"Seasonvar", "service_seasonvar", "true"},
            {"Tortuga", "service_tortuga", "true"}, {"Videocdn", "service_videocdn", "true"},
            {"Videoframe", "service_videoframe", "true"}, {"Zombie", "service_zombie", "true"},
            {"Zona", "service_zona", "true"}};

    /**
     * Boolean.parseBoolean gives true only for "true" in any case. So a row holding "false", such
     * as Animevost, stays off until its switch is turned on.
     */
    static boolean enabled(Context context, String[] service) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean(service[1], Boolean.parseBoolean(service[2]));
    }

    /** The names of the sources that are asked, comma separated, as settings_3 shows them. */
    public static String getEnabledServicesSummary(Context context) {
        // Names follow the table order, not the order they were enabled. For example, with only
        // Filmix and Kodik on, the result is "Filmix, Kodik".
        StringBuilder summary = new StringBuilder();
        for (String[] service : SERVICES) {
            if (enabled(context, service)) {
                // The separator is added only once something has already been appended, so the
                // result has no leading comma.
                summary.append(summary.length() == 0 ? "" : ", ").append(service[0]);
            }
        }
        // When no source is on, the disabled string is returned instead of an empty one.
        return summary.length() == 0 ? context.getString(R.string.disabled) : summary.toString();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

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
        setContentView(R.layout.activity_services_setting);
        getSupportActionBar().setTitle(R.string.settings);
        // The subtitle is the entry at index 2 of settings_list, which therefore needs at least
        // three entries.
        getSupportActionBar().setSubtitle(getResources().getStringArray(R.array.settings_list)[2]);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LinearLayout list = findViewById(R.id.services_list);
        // The switches are built in code, one per table row and in table order, so a new row gets
        // its switch without any layout change.
        for (final String[] service : SERVICES) {
            SwitchCompat toggle = new SwitchCompat(this);
            toggle.setText(service[0]);
            // The state is set before the listener is attached, so showing a default does not
            // store it. A key that was never stored stays unstored until the user flips its
            // switch.
            toggle.setChecked(enabled(this, service));
            toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    // Only the flipped row's key is written. commit writes synchronously, so the
                    // value is already on disk when the listener returns.
                    SharedPreferences.Editor editor = getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
                    editor.putBoolean(service[1], checked);
                    editor.commit();
                }
            });
            list.addView(toggle);
        }
    }
}
