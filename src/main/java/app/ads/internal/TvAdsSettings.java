/*
 * Stores one TV-ads flag under ADS_TV_TYPE in the Global preferences file. isAdsTv reads the flag
 * through the application context from App and defaults to false. setAdsTv writes it synchronously
 * with commit, using the context it is given.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellato.global.frameworks.App;

public class TvAdsSettings {

    public static boolean isAdsTv() {
        return App.getAppContext().getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("ADS_TV_TYPE", false);
    }

    public static void setAdsTv(Context context, boolean isTv) {
        SharedPreferences.Editor spe = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        spe.putBoolean("ADS_TV_TYPE", isTv);
        spe.commit();
    }

}
