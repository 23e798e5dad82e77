package com.pellato.filmix.Views.Others;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.ads.internal.KidsControlPrefs;
import app.ads.internal.KidsControlPrefs3;
import app.ads.internal.KidsControlPrefs4;
import app.ads.internal.ij3;
import okhttp3.internal.cf3;
import okhttp3.internal.ze3;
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
        if (ij3.a(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (ij3.a(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (ij3.a(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kids_control_settings);
        getSupportActionBar().setTitle(R.string.settings);
        getSupportActionBar().setSubtitle(getResources().getStringArray(R.array.settings_list)[6]);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SwitchCompat age16 = findViewById(R.id.kids_control_age16);
        age16.setChecked(KidsControlPrefs.isKidsControlAge16());
        age16.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                KidsControlPrefs.setKidsControlAge16(checked);
            }
        });
        SwitchCompat age18 = findViewById(R.id.kids_control_age18);
        age18.setChecked(KidsControlPrefs3.isKidsControlAge18());
        age18.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                KidsControlPrefs3.setKidsControlAge18(checked);
            }
        });
        SwitchCompat anime = findViewById(R.id.kids_control_anime);
        anime.setChecked(KidsControlPrefs4.isKidsControlAnime());
        anime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                KidsControlPrefs4.setKidsControlAnime(checked);
            }
        });
        SwitchCompat horror = findViewById(R.id.kids_control_horror);
        horror.setChecked(cf3.isHorrorBlocked());
        horror.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                cf3.setHorrorBlocked(checked);
            }
        });
        SwitchCompat appLock = findViewById(R.id.kids_control_applock);
        appLock.setChecked(ze3.a());
        appLock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                ze3.b(checked);
            }
        });
    }
}
