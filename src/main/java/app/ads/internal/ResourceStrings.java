/*
 * Looks up the app's root string resource through the given context; a null context throws
 * NullPointerException.
 */
package app.ads.internal;

import android.content.Context;

import ru.dalsanix.khd.apq.R;

public class ResourceStrings {
    /**
     * Получение строки root из ресурсов
     * */
    public static String getRootString(Context context){
        return context.getResources().getString(R.string.root);
    }
}
