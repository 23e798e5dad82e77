/*
 * Reads and writes main_app_imdb_id in the private Global preferences; get returns 0 when unset,
 * and set writes synchronously with commit.
 */
package app.ads.internal;

import android.content.Context;

public class ImdbPreferences {
    
    public static int get(Context context){return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getInt("main_app_imdb_id",0);}
    public static void set(Context context, int imdbId){context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit().putInt("main_app_imdb_id", imdbId).commit();}
    
}
