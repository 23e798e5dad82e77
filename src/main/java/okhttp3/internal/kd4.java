package okhttp3.internal;

import android.content.Context;

public interface kd4 {
    /**
     * Implementations receive a Context and report back through the given callback.
     */
    void a(Context context, pa4 callback);
}
