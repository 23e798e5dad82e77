/*
 * Contract for ad adapters: subclasses load with a Context, a listener and local and server
 * extras, show in an Activity, and release in destroy.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public abstract class AdAdapter extends AdComponent {
    public abstract void destroy();
    public abstract void loadAd(Context context, AdLoadListener adLoadListener,
                                Map<String, Object> localExtras, Map<String, String> serverExtras);
    public abstract void showAd(Activity activity);

    public interface AdLoadListener {
    }
}
