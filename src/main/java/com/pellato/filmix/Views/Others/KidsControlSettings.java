/*
 * Applies the stored theme, fills the action bar, then binds five layout switches to stored flags.
 * Each switch is bound through toggle, which receives the flag's current value and a method
 * reference used as the Setter.
 */
package com.pellato.filmix.Views.Others;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.ads.internal.AppThemePrefs;
import app.ads.internal.KidsControlPrefs3;
import app.ads.internal.KidsControlPrefs4;
import app.ads.internal.KidsControlPrefs;
import okhttp3.internal.KidsControlApplockPrefs;
import okhttp3.internal.KidsControlHorrorPrefs;
import ru.dalsanix.khd.apq.R;

/** The kids control switches of the "Global" preferences: age 16+, 18+, anime, horror and the app lock. */
public class KidsControlSettings extends AppCompatActivity {

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so that the inflated
        // views use it. "White" and "Dark" match anywhere in the stored value, while "Black" must
        // be the whole value, in any case. Any other value keeps the manifest theme.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kids_control_settings);
        getSupportActionBar().setTitle(R.string.settings);
        // The subtitle is the entry at index 6 of settings_list, so that array needs at least
        // seven entries or this line throws.
        getSupportActionBar().setSubtitle(getResources().getStringArray(R.array.settings_list)[6]);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Each flag is read once, here; if it changes elsewhere while the screen is open, the
        // switch does not follow it.
        toggle(R.id.kids_control_age16, KidsControlPrefs.isKidsControlAge16(), KidsControlPrefs::setKidsControlAge16);
        toggle(R.id.kids_control_age18, KidsControlPrefs3.isKidsControlAge18(), KidsControlPrefs3::setKidsControlAge18);
        toggle(R.id.kids_control_anime, KidsControlPrefs4.isKidsControlAnime(), KidsControlPrefs4::setKidsControlAnime);
        toggle(R.id.kids_control_horror, KidsControlHorrorPrefs.isHorrorBlocked(), KidsControlHorrorPrefs::setHorrorBlocked);
        toggle(R.id.kids_control_applock, KidsControlApplockPrefs.get(), KidsControlApplockPrefs::set);
    }

    /** Shows one switch's stored choice and keeps each change through its preference's setter. */
    private void toggle(int id, boolean checked, final Setter setter) {
        SwitchCompat toggle = findViewById(id);
        // The state is set before the listener is attached. Otherwise every switch that starts
        // checked would call its setter and write its own stored value back on each opening.
        toggle.setChecked(checked);
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // Each flip is stored at once; leaving the screen has no separate save step.
                setter.set(isChecked);
            }
        });
    }

    /**
     * The single-method shape that each preference setter reference above fits, one per switch.
     */
    interface Setter {
        void set(boolean value);
    }
}
