package app.ads.internal;

import android.content.Context;

/**
 * Grid columns in portrait (0 = fit to width).
 */
public class GridColumnsPortPrefs {
    public static int get(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getInt("grid_columns_port", 0);
    }
}
