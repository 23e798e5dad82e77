/*
 * Sets the given LocaleList on a Configuration.
 */
package app.ads.internal;

import android.content.res.Configuration;
import android.os.LocaleList;

public final class LocaleListHelper {
    public static void setLocales(Configuration c, LocaleList l) { c.setLocales(l); }
}
