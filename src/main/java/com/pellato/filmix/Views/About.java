package com.pellato.filmix.Views;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The "About" screen opened from the MainApp drawer: shows the application's name and version.
 * It also holds EXPECTED_VALUE, the value l72.j compares with the native CppUtil.decrypt result as a
 * tamper check. The genuine value is what the maker's native library decodes; it is not known here
 * and is not decoded, so this placeholder matches no decrypt result and the check stays in force.
 */
public class About extends AppCompatActivity {

    public static final String EXPECTED_VALUE = "unknown: set by the genuine native library";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView info = new TextView(this);
        info.setGravity(Gravity.CENTER);
        info.setTextSize(18);
        String label = getApplicationInfo().loadLabel(getPackageManager()).toString();
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            info.setText(String.format("%s\n%s", label, packageInfo.versionName));
        } catch (Exception e) {
            info.setText(label);
        }
        setContentView(info);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
