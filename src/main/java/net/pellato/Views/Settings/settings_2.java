package net.pellato.Views.Settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import ru.dalsanix.khd.apq.R;

/**
 * new_settings' "Реклама" (ads) page: the banner slot that AdsHelper fills for this screen. No
 * preference of the tree belongs to this page, so it holds nothing else.
 */
public class settings_2 extends AppCompatActivity {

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
        setContentView(R.layout.activity_settings_2);
        getSupportActionBar().setTitle(R.string.settings);
        getSupportActionBar().setSubtitle(getResources().getStringArray(R.array.settings_list)[1]);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AdsHelper.showBanner(this);
    }
}
