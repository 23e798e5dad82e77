/*
 * Contract for enqueuing a work request under a task id, returning a future that completes with no
 * value.
 */
package app.ads.internal;

import android.content.Context;

import java.util.UUID;

public interface WorkEnqueuer {
    FutureResult<Void> enqueue(Context context, UUID taskId, androidx.work.b request);
}
