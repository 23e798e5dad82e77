package okhttp3.internal;

import android.app.job.JobInfo;

public final class cr3 {
    /**
     * Sets whether the job needs storage that is not low, then returns the builder for chaining.
     */
    public static JobInfo.Builder a(JobInfo.Builder builder, boolean requiresStorageNotLow) {
        return builder.setRequiresStorageNotLow(requiresStorageNotLow);
    }
}
