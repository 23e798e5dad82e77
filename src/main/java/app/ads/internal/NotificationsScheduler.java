/*
 * Drives a periodic broadcast. schedule builds a PendingIntent for SYNC_ACTION, limited to this
 * app's package, and registers it as an inexact repeating alarm. cancel rebuilds an equal
 * PendingIntent so AlarmManager can match it and drop the alarm. Both rely on syncIntent giving
 * the same action, package and request code 0.
 */
package app.ads.internal;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

/**
 * Schedules the notifications sync: schedule() sets a repeating alarm every NotificationsTimePrefs.get minutes that
 * broadcasts SYNC_ACTION inside the app (SubscriptionsSyncReceiver does the sync); cancel() cancels it.
 */
public class NotificationsScheduler {
    public static final String SYNC_ACTION = "ru.dalsanix.khd.apq.SYNC_NOTIFICATIONS";

    public static void schedule(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        // Minutes become milliseconds in long arithmetic. For example, the default 15 gives 15 *
        // 60 * 1000 = 900000 ms, and the first alarm is due one interval after now.
        long interval = NotificationsTimePrefs.get(context) * 60L * 1000L;
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + interval, interval, syncIntent(context));
    }

    public static void cancel(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(syncIntent(context));
        }
    }

    private static PendingIntent syncIntent(Context context) {
        Intent intent = new Intent(SYNC_ACTION).setPackage(context.getPackageName());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, 0, intent, flags);
    }
}
