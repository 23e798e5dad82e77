/*
 * Shows the comments screen for one item. It applies the saved theme, builds a loading dialog and
 * keeps the launching intent's "uri" extra in the static currentUri. The ad banner is shown each
 * time the activity starts.
 */
package net.pellato.Views;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.dalsanix.khd.apq.R;

/**
 * Activity with comments
 */
public class new_comments extends AppCompatActivity {
    /**
     * Static, so every instance shares one value, and each onCreate overwrites it with its own
     * intent's URI.
     */
    protected static String currentUri = "";
    MaterialDialog loadingDialog;
    private boolean isLoaded = false;
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme runs before super.onCreate and setContentView so the layout inflates with it.
        // White and Dark match as substrings and are tested first, Black must match the whole
        // value, and any other value keeps the manifest theme.
        if(AppThemePrefs.get(this).contains("White")){
            setTheme(R.style.AppTheme);
        }else if(AppThemePrefs.get(this).contains("Dark")){
            setTheme(R.style.AppDarkTheme_actionBar);
        }else if(AppThemePrefs.get(this).equalsIgnoreCase("Black")){
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_comments);
        setTitle(R.string.comments_title);
        loadingDialog = new MaterialDialog.Builder(this)
                .progress(true, 0)
                .progressIndeterminateStyle(true)
                .content(R.string.comments_is_loading)
                .build();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Requires the launching intent to carry extras with a "uri" string, as new_profile's
        // comments menu supplies.
        currentUri = getIntent().getExtras().getString("uri");

    }

    @Override
    public void onStart(){
        super.onStart();
        AdsHelper.showBanner(this);
    }
}
