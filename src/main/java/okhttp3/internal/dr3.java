/*
 * Sets the expedited flag on the job builder and returns it for chaining.
 */
package okhttp3.internal;

import android.app.job.JobInfo;

public final class dr3 {
   public static JobInfo.Builder a(JobInfo.Builder builder, boolean expedited) {
      return builder.setExpedited(expedited);
   }
}
