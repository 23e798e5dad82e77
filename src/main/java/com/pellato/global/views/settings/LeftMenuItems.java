/*
 * Settings screen with one switch per left-menu item. onCreate applies the stored theme, then
 * builds a switch for each entry of filmix_topbar_items, tags it with the matching key from
 * filmix_topbar_items_path and sets it from LeftMenuPrefs. on_left_menu_click stores a switch's
 * new state under its tag. If that leaves none of the first ten keys enabled, it turns the switch
 * back on.
 */
package com.pellato.global.views.settings;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.ads.internal.AppThemePrefs;
import app.ads.internal.LeftMenuPrefs;

import ru.dalsanix.khd.apq.R;

public class LeftMenuItems extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the views are created with
        // it. A value containing 'White' is checked first; one containing 'Dark' or equal to
        // 'Black' gives the dark theme, and any other value keeps the default.
        if(AppThemePrefs.get(this).contains("White")){
            setTheme(R.style.AppTheme); }
        else if(AppThemePrefs.get(this).contains("Dark")){
            setTheme(R.style.AppDarkTheme_actionBar);}
        else if(AppThemePrefs.get(this).equalsIgnoreCase("Black")){
            setTheme(R.style.AppDarkTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_left_menu_items);
        setTitle(R.string.settings);
        getSupportActionBar().setSubtitle(R.string.left_menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String[] title_list = getResources().getStringArray(R.array.filmix_topbar_items);
        String[] title_list_path = getResources().getStringArray(R.array.filmix_topbar_items_path);
        final LinearLayout left_menu_items_list = findViewById(R.id.left_menu_items_list);
        left_menu_items_list.removeAllViews();

        try {
            // Both arrays are indexed with the same i, so the path array needs at least as many
            // entries. A shorter one throws, the error is logged under UPDATE_TOR_HIS, and only
            // the switches added before it remain.
            for(int i = 0;i<title_list.length;i++){
                View view = getLayoutInflater().inflate(R.layout.fragment_left_menu_settigns, null);
                SwitchCompat sw = view.findViewById(R.id.left_menu_items_switch);
                sw.setText(title_list[i]);
                sw.setTag(title_list_path[i]);
                sw.setChecked(LeftMenuPrefs.get(this,title_list_path[i]));
                left_menu_items_list.addView(view);
            }
        }catch (Exception e){
            Log.e("UPDATE_TOR_HIS", e.getMessage() + " | ");
        }
    }

    public void on_left_menu_click(View v) {
        SwitchCompat sw = (SwitchCompat) v;
        String key = sw.getTag().toString();
        LeftMenuPrefs.set(this, key, sw.isChecked());

        String[] title_list_path = getResources().getStringArray(R.array.filmix_topbar_items_path);
        boolean any = false;
        // Reads exactly keys 0 to 9, so the path array must hold at least ten entries, and items
        // past the tenth never count.
        any |= LeftMenuPrefs.get(this, title_list_path[0]);
        any |= LeftMenuPrefs.get(this, title_list_path[1]);
        any |= LeftMenuPrefs.get(this, title_list_path[2]);
        any |= LeftMenuPrefs.get(this, title_list_path[3]);
        any |= LeftMenuPrefs.get(this, title_list_path[4]);
        any |= LeftMenuPrefs.get(this, title_list_path[5]);
        any |= LeftMenuPrefs.get(this, title_list_path[6]);
        any |= LeftMenuPrefs.get(this, title_list_path[7]);
        any |= LeftMenuPrefs.get(this, title_list_path[8]);
        any |= LeftMenuPrefs.get(this, title_list_path[9]);

        // At least one menu item must stay enabled
        if (!any) {
            Toast.makeText(this,getString(R.string.dont_disable_all_items),Toast.LENGTH_SHORT).show();
            // For example, with only key 3 on, switching it off stores false and finds no key
            // enabled; the switch is then checked again and true is stored.
            sw.setChecked(true);
            LeftMenuPrefs.set(this, key, sw.isChecked());
        }
    }
}
