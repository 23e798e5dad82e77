package app.ads.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Regex helpers for scraping pages: firstGroup() gives the first group of the first match ("" when
 * nothing matches), allMatches() gives every whole match in order.
 */
public class RegexHelpers {
    public static String firstGroup(String text, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        if (matcher.find()) {
            String group = matcher.group(1);
            return group != null ? group : "";
        }
        return "";
    }

    public static List<String> allMatches(String text, String regex) {
        List<String> result = new ArrayList<>();
        Matcher matcher = Pattern.compile(regex).matcher(text);
        while (matcher.find()) {
            result.add(matcher.group());
        }
        return result;
    }
}
