/*
 * Preference-change listener tied to one PreferenceSession and a key fixed at construction. Each
 * change notifies every entry the session returns, and the session's monitor is held for the whole
 * loop.
 */
package app.ads.internal;

import android.content.SharedPreferences;

import java.util.List;

final class SharedPreferencesListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    final PreferenceSession owner;
    private final String key;

    public SharedPreferencesListener(PreferenceSession owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        synchronized (owner) {
            for (ResultPair entry : (List<ResultPair>) PreferenceSession.entries(owner)) {
                // Each entry receives its own second element, the preferences, the stored key and
                // the key that actually changed.
                String str = this.key;
                entry.first.onPreferenceChanged(entry.second, prefs, str, key);
            }
        }
    }
}
