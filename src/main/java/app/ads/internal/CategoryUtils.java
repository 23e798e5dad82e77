package app.ads.internal;

import android.content.Context;

/**
 * Both methods test the same keys in the same order, so titles[i] and keys[i] name the same
 * category. Keep the two lists in step.
 */
public class CategoryUtils {
    public static String[] getCategoryTitles(Context context) {
        String str = "";
        if (LeftMenuPrefs.c(context, "news")) {
            str = str + ",Новинки";
        }
        if (LeftMenuPrefs.c(context, "films")) {
            str = str + ",Фильмы";
        }
        if (LeftMenuPrefs.c(context, "serials")) {
            str = str + ",Сериалы";
        }
        if (LeftMenuPrefs.c(context, "cartoons")) {
            str = str + ",Мультфильмы";
        }
        if (LeftMenuPrefs.c(context, "cartoon_series")) {
            str = str + ",Мультсериалы";
        }
        if (LeftMenuPrefs.c(context, "anime")) {
            str = str + ",Аниме";
        }
        if (LeftMenuPrefs.c(context, "tv")) {
            str = str + ",ТВ-Передачи";
        }
        if (LeftMenuPrefs.c(context, "uhd")) {
            str = str + ",4K UHD";
        }
        if (LeftMenuPrefs.c(context, "new_see")) {
            str = str + ",Сейчас смотрят";
        }
        if (LeftMenuPrefs.c(context, "top")) {
            str = str + ",Популярные";
        }
        // Drops the leading comma. With nothing enabled, splitting the empty string gives a
        // one-element array holding an empty string.
        if (str.startsWith(",")) {
            str = str.substring(1);
        }
        // For example, with films and anime enabled this gives {"Фильмы", "Аниме"}.
        return str.split(",");
    }

    public static String[] getCategoryKeys(Context context) {
        String str = "";
        if (LeftMenuPrefs.c(context, "news")) {
            str = str + ",news";
        }
        if (LeftMenuPrefs.c(context, "films")) {
            str = str + ",films";
        }
        if (LeftMenuPrefs.c(context, "serials")) {
            str = str + ",serials";
        }
        if (LeftMenuPrefs.c(context, "cartoons")) {
            str = str + ",cartoons";
        }
        if (LeftMenuPrefs.c(context, "cartoon_series")) {
            str = str + ",cartoon_series";
        }
        if (LeftMenuPrefs.c(context, "anime")) {
            str = str + ",anime";
        }
        if (LeftMenuPrefs.c(context, "tv")) {
            str = str + ",tv";
        }
        if (LeftMenuPrefs.c(context, "uhd")) {
            str = str + ",uhd";
        }
        if (LeftMenuPrefs.c(context, "new_see")) {
            str = str + ",new_see";
        }
        if (LeftMenuPrefs.c(context, "top")) {
            str = str + ",top";
        }
        if (str.startsWith(",")) {
            str = str.substring(1);
        }
        return str.split(",");
    }
}
