/*
 * Writes the string under "cluster" in the "Global" preferences through App's application context,
 * so callers need no Context of their own.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellato.global.frameworks.App;

/**
 * Cluster value from the remote config key "cluster".
 */
public class ClusterPrefs {
    public static void set(String value) {
        SharedPreferences.Editor editor = App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        editor.putString("cluster", value);
        editor.commit();
    }
}
