/*
 * Returns a Configuration's locale list; Configuration.getLocales requires Android API level 24 or
 * higher.
 */
package app.ads.internal;

import android.content.res.Configuration;
import android.os.LocaleList;

public final class LocaleUtils {
    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }
}
