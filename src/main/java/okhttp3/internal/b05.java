/*
 * Holds an ad format string taken from px4.getFormat and exposes it either as a tk5 type or as
 * lowercase text.
 */
package okhttp3.internal;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class b05 {

    private final String format;

    b05(px4 adFormatSource, wy4 adFormatContext) {
        format = px4.getFormat(adFormatSource);
    }

    public final tk5 toAdType() {
        int type;
        // Matching is exact and case-sensitive, and a null format throws NullPointerException
        // here. Example: "NATIVE" maps to 2 and then to tk5.AD_LOADER, while "native" or any
        // unlisted string falls to -1 and AD_INITIATER_UNSPECIFIED.
        switch (format) {
            case "INTERSTITIAL":
              type = 1;
              break;
            case "NATIVE":
              type = 2;
              break;
            case "BANNER":
              type = 0;
              break;
            case "REWARDED":
              type = 3;
              break;
            default:
              type = -1;
        }
        switch (type) {
            case 0:
                return tk5.BANNER;
            case 1:
                return tk5.INTERSTITIAL;
            case 2:
                return tk5.AD_LOADER;
            case 3:
                return tk5.REWARD_BASED_VIDEO_AD;
            default:
                return tk5.AD_INITIATER_UNSPECIFIED;
        }
    }

    public final String getLowercaseFormat() {
        // Locale.ROOT keeps the result independent of the device locale, so "BANNER" always
        // becomes "banner".
        String lowerCaseFormat = format.toLowerCase(Locale.ROOT);
        return lowerCaseFormat;
    }

    public final Set getLowercaseFormats() {
        // A new one-element HashSet is built on each call.
        Set formats = new HashSet();
        String lowerCaseFormat = format.toLowerCase(Locale.ROOT);
        formats.add(lowerCaseFormat);
        return formats;
    }
}
