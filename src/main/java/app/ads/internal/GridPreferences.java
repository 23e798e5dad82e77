/*
 * Reads and writes the landscape grid column count under grid_columns_land in the private Global
 * preferences; get returns 0 when unset, and set writes synchronously with commit.
 */
package app.ads.internal;

import android.content.Context;

public class GridPreferences {
    
    public static int get(Context context){return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getInt("grid_columns_land",0);}
    public static void set(Context context, int columnsNum){context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit().putInt("grid_columns_land", columnsNum).commit();}
    
}
