/*
 * On each broadcast it checks the notifications switch and the Filmix sign-in, then fetches the
 * subscriptions page asynchronously and passes its HTML to notifyChanges. goAsync keeps the
 * broadcast open after onReceive returns, and the callback calls finish on both failure and
 * success. notifyChanges keeps the last label shown for each title id in the "notifications_sync"
 * preferences, so an unchanged label never produces a second notification.
 */
package app.ads.internal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.pellato.filmix.Helpers.Auth;
import com.pellato.filmix.Views.API.Profile;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import ru.dalsanix.khd.apq.R;

/**
 * The notifications sync that j2 schedules every jg3 minutes while NotificationPrefs is on: it reads the signed-in
 * Filmix user's subscriptions (the titles fx.API.Profile's notify dialog subscribes to, listed as
 * Sync.Subscriptions lists them) and posts a notification for each title whose quality or episode
 * label differs from the one it last told of; a tap opens the title page.
 */
public class SubscriptionsSyncReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // If either check fails, the broadcast ends without any network call.
        if (!NotificationPrefs.get(context) || !Auth.isAuthorized(context)) {
            return;
        }
        // This has to come before enqueue because the callback runs after onReceive has returned,
        // and every path must call finish or the broadcast stays held open.
        final PendingResult result = goAsync();
        Request request = new Request.Builder().url(PrefsUtils.getFxDomain(context) + "/loader.php?do=subscriptions")
                .addHeader("x-requested-with", "XMLHttpRequest")
                .addHeader("Cookie", Auth.buildCookieHeader(context)).build();
        l72.a(context).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                result.finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is parsed whatever the HTTP status is, and the finally block still
                    // calls finish if reading or parsing throws.
                    notifyChanges(context, response.body().string());
                } finally {
                    result.finish();
                }
            }
        });
    }

    static void notifyChanges(Context context, String body) {
        SharedPreferences told = context.getSharedPreferences("notifications_sync", 0);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O, and creating a channel with an id that
        // already exists does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("subscriptions",
                    context.getString(R.string.my_subscriptions), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Each piece after the first starts with the attributes of one article, which is why the
        // id pattern is anchored with ^. For example, text after the split such as `
        // data-id="42">…` gives the id 42. The piece before the first article has no match and is
        // skipped.
        for (String article : body.split("<article class=\"shortstory line\"")) {
            String id = RegexHelpers.firstGroup(article, "^ data-id=\"(\\d+)\"");
            String name = RegexHelpers.firstGroup(article, "itemprop=\"name\" content=\"(.*?)\"");
            String link = RegexHelpers.firstGroup(article, "itemprop=\"url\" href=\"(.*?)\"");
            String label = RegexHelpers.firstGroup(article, "<div class=\"quality\">(.*?)</div>");
            // A title that has never been stored reads as null, so its first label always
            // notifies, even when that label is empty.
            if (id.isEmpty() || label.equals(told.getString(id, null))) {
                continue;
            }
            Intent open = new Intent(context, Profile.class).putExtra("u", link);
            // The id serves as both the request code and the notification id, so each title gets
            // its own PendingIntent, and a newer label replaces that title's earlier notification
            // instead of adding another. FLAG_IMMUTABLE exists only from API 23.
            PendingIntent tap = PendingIntent.getActivity(context, Integer.parseInt(id), open,
                    PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
            manager.notify(Integer.parseInt(id), new NotificationCompat.Builder(context, "subscriptions")
                    .setSmallIcon(R.mipmap.ic_launcher_round).setContentTitle(name).setContentText(label)
                    .setContentIntent(tap).setAutoCancel(true).build());
            // The label is stored only after notify, so later syncs stay silent until the label
            // changes.
            told.edit().putString(id, label).apply();
        }
    }
}
