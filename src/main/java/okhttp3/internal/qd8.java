/*
 * Callback that, while the hp5.a flag is true, adds a view_hierarchy bundle to the received
 * Bundle. That bundle holds the top activity's class name, a size bundle built from the zzq fields
 * h and e, and the stored list as a parcelable array when the list is non-empty. When the flag is
 * false, the received bundle is left untouched.
 */
package okhttp3.internal;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzq;

import java.util.List;

public final class qd8
        implements jk8 {

    public final Context a;
    public final zzq b;
    public final List c;

    public qd8(Context context,
               zzq adSize, List parents) {
        this.a =
                context;
        this.b = adSize;
        this.c = parents;
    }

    @Override
    public final void a(Object obj) {

        Bundle bundle = (Bundle) obj;
        // The flag value is unboxed as a Boolean, and a false value skips all further work.
        if (!(Boolean) hp5.a.e()) {
            return;
        }
        Bundle viewHierarchy = new Bundle();

        xpa.r();
        Context context = this.a;

        // Class name of the top activity of the first running task, if available
        String activityName = null;
        // Any exception during the lookup is swallowed and leaves activityName null, so the rest
        // of the bundle is still built.
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            if (activityManager != null) {
                // Asks for at most one task. On newer Android versions getRunningTasks may report
                // only the caller's own tasks.
                List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);

                if (runningTasks != null && !runningTasks.isEmpty()) {
                    ActivityManager.RunningTaskInfo topTask = runningTasks.get(0);

                    if (topTask != null) {
                        ComponentName topActivity = topTask.topActivity;
                        if (topActivity != null) {
                            activityName = topActivity.getClassName();
                        }
                    }
                }
            }
        } catch (Exception ignored) {

        }

        // putString accepts null, so the activity key is always written, even when the lookup
        // found nothing.
        viewHierarchy.putString("activity", activityName);

        Bundle sizeBundle = new Bundle();

        sizeBundle.putInt("width", b.h);
        sizeBundle.putInt("height", b.e);

        viewHierarchy.putBundle("size", sizeBundle);

        // An empty list leaves out the parents key entirely. Every element must be Parcelable, or
        // toArray throws ArrayStoreException.
        if (!c.isEmpty()) {
            viewHierarchy.putParcelableArray("parents", (Parcelable[])
                    c.toArray(new Parcelable[c.size()]));
        }

        bundle.putBundle("view_hierarchy", viewHierarchy);
    }
}
