package app.ads.internal;

import android.app.job.JobInfo;

public final class JobBuilders {
    /**
     * Returns the same builder, so calls can be chained.
     */
    public static JobInfo.Builder setImportantWhileForeground(JobInfo.Builder builder, boolean isImportant) {
        return builder.setImportantWhileForeground(isImportant);
    }
}
