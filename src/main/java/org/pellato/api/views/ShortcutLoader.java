/*
 * Opens Profile for the item in the "shortcut" extra: the extra's JSON text builds a
 * CatalogueMovie, passed to Profile under "movie", and this screen then finishes. Malformed JSON
 * skips Profile but still finishes; without the extra, the screen stays open on its layout.
 */
package org.pellato.api.views;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.internal.CatalogueMovie;

import org.json.JSONException;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

public class ShortcutLoader extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shortcut_loader);

        if (getIntent().hasExtra("shortcut")) {
            Intent moviePageIntent = new Intent(this, Profile.class);
            try {
                moviePageIntent.putExtra("movie", new CatalogueMovie(new JSONObject(getIntent().getExtras().getString("shortcut"))));
                startActivity(moviePageIntent);
            } catch (JSONException e) {
            }
            finish();
        }
    }
}
