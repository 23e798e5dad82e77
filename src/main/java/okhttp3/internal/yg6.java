/*
 * Registers SharedPreferences change listeners by file name and keeps a list of pe6 listeners.
 * When flag J9 is on, c parses flag N9 into a map of names, registers a uf6 for each name through
 * b, then adds a pe6 over that map through d. The map and the list are both guarded by this
 * object's lock, and the static a exposes the list to package code.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class yg6 {
    private final Context c;
    /**
     * Holds each registered uf6 strongly, since SharedPreferences keeps change listeners only
     * weakly. Its keys make b act once per name and skip repeats.
     */
    private final Map a = new HashMap<>();
    private final List b = new ArrayList<>();

    yg6(Context context) {
        this.c = context;
    }

    static List a(yg6 registry) {
        return registry.b;
    }

    final void b(String str) {
        SharedPreferences prefs;
        synchronized (this) {
            if (this.a.containsKey(str)) {
                return;
            }
            // "__default__" selects the app's default shared preferences.
            if (str != "__default__" && (str == null || !str.equals("__default__"))) {
                // Mode 0 is MODE_PRIVATE.
                prefs = this.c.getSharedPreferences(str, 0);
            } else {
                prefs = PreferenceManager.getDefaultSharedPreferences(this.c);
            }
            uf6 prefsChangeListener = new uf6(this, str);
            this.a.put(str, prefsChangeListener);
            prefs.registerOnSharedPreferenceChangeListener(prefsChangeListener);
        }
    }

    public final void c() {
        um5 flagKey = gn5.J9;
        if (!((Boolean) xl5.c().a(flagKey)).booleanValue()) {
            return;
        }
        xpa.r();
        um5 flagKey2 = gn5.N9;
        Map prefsMap = qpa.V((String) xl5.c().a(flagKey2));
        for (String name : (Set<String>) prefsMap.keySet()) {
            b(name);
        }
        d(new pe6(prefsMap));
    }

    final void d(pe6 listener) {
        synchronized (this) {
            this.b.add(listener);
        }
    }
}
