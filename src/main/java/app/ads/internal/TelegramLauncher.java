/*
 * Opens a Telegram link in the first installed client from a fixed list of package names, or shows
 * a toast if none is found. openTelegram probes the packages in order through isPackageInstalled.
 * launchPackage then sends a view intent pinned to the found package, with the link read from
 * TgLinkPrefs through the application context.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.pellato.global.frameworks.App;

public class TelegramLauncher {

    private static boolean isPackageInstalled(String packageName) {
        PackageManager packageManager = App.getAppContext().getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, and the catch
            // turns that into false.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Автоматический выбор клиента телеграмма, который установлен на устройстве
     * */
    public static void openTelegram(Activity activity){
        // The order sets priority: when several clients are installed, the earliest in this chain
        // wins and later ones are not checked.
        if (isPackageInstalled("org.telegram.messenger")){
            launchPackage("org.telegram.messenger", activity);
        }else if (isPackageInstalled("org.thunderdog.challegram")){
            launchPackage("org.thunderdog.challegram", activity);
        }else if (isPackageInstalled("com.rugram.android")){
            launchPackage("com.rugram.android", activity);
        }else if (isPackageInstalled("org.telegram.BifToGram")){
            launchPackage("org.telegram.BifToGram", activity);
        }else if (isPackageInstalled("com.iMe.android")){
            launchPackage("com.iMe.android", activity);
        }else {
            Toast.makeText(activity, "Telegram app was not detected!", Toast.LENGTH_SHORT).show();
        }
    }

    private static void launchPackage(String packageName, Activity activity){
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            // setPackage limits the intent to that one app. If that app cannot handle the link,
            // startActivity throws, and the catch shows a toast instead of crashing.
            i.setPackage(packageName);
            i.setData(Uri.parse(TgLinkPrefs.getTelegramLink(App.getAppContext())));
            activity.startActivity(i);
        }catch (Exception ef){
            Toast.makeText(activity, "Нет приложений телеграм", Toast.LENGTH_SHORT).show();
        }
    }
}
