/*
 * Thin baa subclass that only hands its Activity to the parent constructor.
 */
package okhttp3.internal;

import android.app.Activity;

public final class goa extends baa {

    public goa(Activity activity) {
        super(activity);
    }

}
