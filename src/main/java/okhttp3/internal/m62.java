/*
 * Declares scheduling of a tagged job with an id, an interval, a window and battery constraints;
 * the deprecated variant takes the constraints as a long.
 */
package okhttp3.internal;

import java.util.concurrent.TimeUnit;

public interface m62 {
    void enqueue(String jobTag, long jobId, long intervalMillis, long windowMillis, TimeUnit timeUnit, int batteryConstraints);

    @Deprecated
    void enqueueLegacy(String jobTag, long jobId, long intervalMillis, long windowMillis, TimeUnit timeUnit, long batteryConstraints);
}
