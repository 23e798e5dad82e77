/*
 * Picks an ad unit id from JSON. a walks the array under optionName in order and returns the
 * effective_ad_unit_id of the first entry whose including patterns match value and whose excluding
 * patterns do not, with b as the regex test. A null lookup, a missing array or no matching entry
 * yields the empty string.
 */
package okhttp3.internal;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class go7 {

    // Returns the ad unit id of the first entry whose "including" patterns match and whose "excluding" patterns don't.
    public static String a(JSONObject lookup, String value, String optionName) {
        if (lookup == null) {
            return "";
        }

        JSONArray entries = lookup.optJSONArray(optionName);

        if (entries == null) {
            return "";
        }

        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.optJSONObject(i);

            if (entry != null) {
                // A missing including array makes b return false, so that entry is skipped, while
                // a missing excluding array never blocks a match.
                if (b(entry.optJSONArray("including"), value)
                        && !b(entry.optJSONArray("excluding"), value)) {
                    return entry.optString("effective_ad_unit_id", "");
                }
            }
        }

        return "";
    }

    private static boolean b(JSONArray patterns, String value) {
        if (patterns == null || value == null) {
            return false;
        }

        for (int i = 0; i < patterns.length(); i++) {
            String pattern = patterns.optString(i);

            try {
                Pattern compiled;

                if (((Boolean) xl5.c().a(gn5.fa)).booleanValue()) {
                    compiled = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
                } else {
                    compiled = Pattern.compile(pattern);
                }

                // lookingAt anchors only at the start of value: pattern ab matches value abc but
                // not xab.
                if (compiled.matcher(value).lookingAt()) {
                    return true;
                }
            } catch (PatternSyntaxException e) {
                // A malformed pattern goes to xpa.q().w with a label, and the loop then tries the
                // next pattern.
                xpa.q().w(e, "RtbAdapterMap.hasAtleastOneRegexMatch");
            }
        }

        return false;
    }

}
