/*
 * Abstract result holder bounded by z63 whose single method a takes a callback; the callback's a
 * receives a Status.
 */
package okhttp3.internal;

import com.google.android.gms.common.api.Status;

public abstract class jw2<R extends z63> {

    public interface a {
        void a(Status status) ;
    }

    public abstract void a(a callback);
}
