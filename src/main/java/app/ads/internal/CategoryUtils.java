package app.ads.internal;

import android.content.Context;

/**
 * Both methods test the same keys in the same order, so titles[i] and keys[i] name the same
 * category. Keep the two lists in step.
 */
public class CategoryUtils {
    public static String[] getCategoryTitles(Context context) {
        String str = "";
        if (CategorySettings.isEnabled(context, "news")) {
            str = str + ",Новинки";
        }
        if (CategorySettings.isEnabled(context, "films")) {
            str = str + ",Фильмы";
        }
        if (CategorySettings.isEnabled(context, "serials")) {
            str = str + ",Сериалы";
        }
        if (CategorySettings.isEnabled(context, "cartoons")) {
            str = str + ",Мультфильмы";
        }
        if (CategorySettings.isEnabled(context, "cartoon_series")) {
            str = str + ",Мультсериалы";
        }
        if (CategorySettings.isEnabled(context, "anime")) {
            str = str + ",Аниме";
        }
        if (CategorySettings.isEnabled(context, "tv")) {
            str = str + ",ТВ-Передачи";
        }
        if (CategorySettings.isEnabled(context, "uhd")) {
            str = str + ",4K UHD";
        }
        if (CategorySettings.isEnabled(context, "new_see")) {
            str = str + ",Сейчас смотрят";
        }
        if (CategorySettings.isEnabled(context, "top")) {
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
        if (CategorySettings.isEnabled(context, "news")) {
            str = str + ",news";
        }
        if (CategorySettings.isEnabled(context, "films")) {
            str = str + ",films";
        }
        if (CategorySettings.isEnabled(context, "serials")) {
            str = str + ",serials";
        }
        if (CategorySettings.isEnabled(context, "cartoons")) {
            str = str + ",cartoons";
        }
        if (CategorySettings.isEnabled(context, "cartoon_series")) {
            str = str + ",cartoon_series";
        }
        if (CategorySettings.isEnabled(context, "anime")) {
            str = str + ",anime";
        }
        if (CategorySettings.isEnabled(context, "tv")) {
            str = str + ",tv";
        }
        if (CategorySettings.isEnabled(context, "uhd")) {
            str = str + ",uhd";
        }
        if (CategorySettings.isEnabled(context, "new_see")) {
            str = str + ",new_see";
        }
        if (CategorySettings.isEnabled(context, "top")) {
            str = str + ",top";
        }
        if (str.startsWith(",")) {
            str = str.substring(1);
        }
        return str.split(",");
    }
}
