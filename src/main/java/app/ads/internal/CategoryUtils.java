/*
 * Builds the left-menu category lists from per-category flags in LeftMenuPrefs. getCategoryTitles
 * returns display labels and getCategoryKeys returns the matching keys. Both test the same ten
 * flags in the same order, so index i of one array pairs with index i of the other. Any change to
 * one method must be made to the other to keep that pairing.
 */
package app.ads.internal;

import android.content.Context;

public class CategoryUtils {
    public static String[] getCategoryTitles(Context context) {
        String str = "";
        if (LeftMenuPrefs.get(context, "news")) {
            str = str + ",Новинки";
        }
        if (LeftMenuPrefs.get(context, "films")) {
            str = str + ",Фильмы";
        }
        if (LeftMenuPrefs.get(context, "serials")) {
            str = str + ",Сериалы";
        }
        if (LeftMenuPrefs.get(context, "cartoons")) {
            str = str + ",Мультфильмы";
        }
        if (LeftMenuPrefs.get(context, "cartoon_series")) {
            str = str + ",Мультсериалы";
        }
        if (LeftMenuPrefs.get(context, "anime")) {
            str = str + ",Аниме";
        }
        if (LeftMenuPrefs.get(context, "tv")) {
            str = str + ",ТВ-Передачи";
        }
        if (LeftMenuPrefs.get(context, "uhd")) {
            str = str + ",4K UHD";
        }
        if (LeftMenuPrefs.get(context, "new_see")) {
            str = str + ",Сейчас смотрят";
        }
        if (LeftMenuPrefs.get(context, "top")) {
            str = str + ",Популярные";
        }
        // Each enabled entry is appended with a leading comma, so the first comma is dropped
        // before splitting.
        if (str.startsWith(",")) {
            str = str.substring(1);
        }
        // With no flag enabled, the string stays empty and split returns a one-element array
        // holding an empty string, not an empty array.
        return str.split(",");
    }

    public static String[] getCategoryKeys(Context context) {
        String str = "";
        if (LeftMenuPrefs.get(context, "news")) {
            str = str + ",news";
        }
        if (LeftMenuPrefs.get(context, "films")) {
            str = str + ",films";
        }
        if (LeftMenuPrefs.get(context, "serials")) {
            str = str + ",serials";
        }
        if (LeftMenuPrefs.get(context, "cartoons")) {
            str = str + ",cartoons";
        }
        if (LeftMenuPrefs.get(context, "cartoon_series")) {
            str = str + ",cartoon_series";
        }
        if (LeftMenuPrefs.get(context, "anime")) {
            str = str + ",anime";
        }
        if (LeftMenuPrefs.get(context, "tv")) {
            str = str + ",tv";
        }
        if (LeftMenuPrefs.get(context, "uhd")) {
            str = str + ",uhd";
        }
        if (LeftMenuPrefs.get(context, "new_see")) {
            str = str + ",new_see";
        }
        if (LeftMenuPrefs.get(context, "top")) {
            str = str + ",top";
        }
        // Example: with only films and top enabled, the string goes from ",films,top" to
        // "films,top", which splits into {"films", "top"}.
        if (str.startsWith(",")) {
            str = str.substring(1);
        }
        return str.split(",");
    }
}
