/*
 * Sets a JobInfo.Builder's maximum content-trigger delay in milliseconds and returns the builder
 * for chaining.
 */
package app.ads.internal;

import android.app.job.JobInfo;

public final class JobInfoHelper {
    public static JobInfo.Builder applyTriggerMaxDelay(JobInfo.Builder builder, long durationMillis) {
        return builder.setTriggerContentMaxDelay(durationMillis);
    }
}
