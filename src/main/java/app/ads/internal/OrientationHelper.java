/*
 * Reads the orientation constant from the context's current resource configuration and returns it
 * boxed as an Integer.
 */
package app.ads.internal;

import android.content.Context;

public class OrientationHelper {
    /**
     * Получение ориентации экрана
     * */
    public static Integer getOrientation(Context context){
        return context.getResources().getConfiguration().orientation;
    }
}
