package app.ads.internal;

/**
 * VideoSources keeps each found source as "service]" followed by its JSON; this returns the JSON
 * part (the whole text when there is no "]" prefix before the JSON).
 */
public class SourceJson {
    public static String of(String entry) {
        int bracket = entry.indexOf(']');
        int json = entry.indexOf('{');
        if (bracket >= 0 && (json < 0 || bracket < json)) {
            return entry.substring(bracket + 1);
        }
        return entry;
    }
}
