/*
 * Lazily created singleton that keeps the device's default WebView user agent up to date. When the
 * value from WebSettings differs from the cached one, it may save the value to the
 * admob_user_agent preferences under user_agent, then caches it. Both log lines are written on
 * every call, even when nothing changes.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebSettings;

public final class rm6 {

    private static rm6 instance;

    String userAgent;

    private rm6() {

    }

    public static rm6 getInstance() {
        if (instance == null) {
            instance = new rm6();
        }
        return instance;
    }

    public final void updateUserAgent(final Context context) {
        nx7.k("Updating user agent.");
        String newUserAgent = WebSettings.getDefaultUserAgent(context);
        // The first call always differs because userAgent starts null; later calls with an
        // unchanged agent skip all writes.
        if (!newUserAgent.equals(this.userAgent)) {
            Context remoteContext = com.google.android.gms.common.d.c(context);
            // Preferences are written only when fe.a() is true or no remote context is found;
            // otherwise only the cached field changes.
            if (fe.a() || remoteContext == null) {
                String localUserAgent = WebSettings.getDefaultUserAgent(context);
                SharedPreferences.Editor editor = context.getSharedPreferences("admob_user_agent", 0).edit()
                        .putString("user_agent", localUserAgent);
                // With no remote context the edit is applied directly; with one, qk3.a receives
                // the editor and the preference name.
                if (remoteContext == null) {
                    editor.apply();
                } else {
                    qk3.a(context, editor, "admob_user_agent");
                }
            }
            // Cached even when preferences were not written, so a later call with the same agent
            // will not try the write again.
            this.userAgent = newUserAgent;
        }
        nx7.k("User agent is updated.");
    }

}
