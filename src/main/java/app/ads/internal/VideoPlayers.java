/*
 * Finds the installed external video players and lists their display names for the player setting.
 * The list is then matched against the stored VideoPlayerPrefs name. Entry positions depend on the
 * fixed order of the checks in names() and on which packages are installed, so chosenPosition's
 * result is valid only for a list built in the same run of names().
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class VideoPlayers {
    /**
     * Returns the MX Player package to launch, or "0" when neither MX Player package is found. The
     * pro package is checked second, so it wins when both are installed. If the pro package is
     * missing, its lookup throws into the outer catch and the ad-supported result from the first
     * check is kept.
     */
    public static String mxPlayerPackage(Context context) {
        String pkgname = "0";
        try {
            PackageManager packageManager = context.getPackageManager();
            try {
                // This lookup has its own catch, so a missing ad-supported package still lets the
                // pro check run.
                PackageInfo mxPlayerAd = packageManager.getPackageInfo("com.mxtech.videoplayer.ad", 0);
                if (mxPlayerAd == null) {
                    pkgname = "0";
                }
                else{
                    pkgname = "com.mxtech.videoplayer.ad";
                }
            } catch (Exception ignored) { }
            PackageInfo mxPlayerPro = packageManager.getPackageInfo("com.mxtech.videoplayer.pro", 0);
            if (mxPlayerPro != null) {
                pkgname = "com.mxtech.videoplayer.pro";
            }
        } catch (Exception ignored) { }
        return pkgname;
    }

    /**
     * The first entry is always present. The second is added only when OwnVideoPlayer.exists() is true. Each
     * installed package then appends in this fixed order, and chosenPosition() relies on that order for
     * indexes.
     */
    public static ArrayList<String> names(Context context) {
        // Every add after the first two depends on its own package lookup. A missing package only
        // skips that entry, so indexes shift according to what is installed.
        ArrayList<String> videoPlayerList = new ArrayList<>();
        try {
            videoPlayerList.add("Всегда спрашивать");
            if (OwnVideoPlayer.exists())
            {
                videoPlayerList.add("Встроенный плеер");
            }
            PackageManager packageManager = context.getPackageManager();
            try {
                // When mxPlayerPackage() returns "0" the lookup throws, so this entry is skipped.
                PackageInfo mxp = packageManager.getPackageInfo(mxPlayerPackage(context), 0);
                if (mxp != null) {
                    videoPlayerList.add("MX Player");
                }
            }
            catch (Exception ignored) { }
            try {
                PackageInfo vlc = packageManager.getPackageInfo("org.videolan.vlc", 0);
                if (vlc != null) {
                    videoPlayerList.add("VLC Player");
                }
            }
            catch (Exception ignored) { }
            try {
                PackageInfo vmvi = packageManager.getPackageInfo("net.gtvbox.videoplayer", 0);
                if (vmvi != null) {
                    videoPlayerList.add("ViMu Player");
                }
            }
            catch (Exception ignored) { }
            try {
                PackageInfo kmp = packageManager.getPackageInfo("com.kmplayer", 0);
                if (kmp != null) {
                    videoPlayerList.add("KMPlayer");
                }
            }
            catch (Exception ignored) { }
            try {
                PackageInfo sta = packageManager.getPackageInfo("my.bhul.video.player", 0);
                if (sta != null) {
                    videoPlayerList.add("321 Player");
                }
            }
            catch (Exception ignored) { }
            try {
                PackageInfo std = packageManager.getPackageInfo("com.bsplayer.bspandroid.free", 0);
                if (std != null) {
                    videoPlayerList.add("BSPlayer");
                }
            }
            catch (Exception ignored) { }
            try {
                PackageInfo sthd = packageManager.getPackageInfo("com.clov4r.android.nil.noplug", 0);
                if (sthd != null) {
                    videoPlayerList.add("MoboPlayer");
                }
            }
            catch (Exception ignored) { }
            try {
                PackageInfo vp = packageManager.getPackageInfo("com.gretech.gomplayerko", 0);
                if (vp != null) {
                    videoPlayerList.add("GOM Player");
                }
            }
            catch (Exception ignored) { }
            try {
                PackageInfo scut = packageManager.getPackageInfo("com.google.android.apps.photos", 0);
                if (scut != null) {
                    videoPlayerList.add("Google Фото");
                }
            }
            catch (Exception ignored) { }
            try {
                PackageInfo sgoo = packageManager.getPackageInfo("com.miui.videoplayer", 0);
                if (sgoo != null) {
                    videoPlayerList.add("Mi Видео");
                }
            }
            catch (Exception ignored) { }
            try {
                PackageInfo wiseplayer = packageManager.getPackageInfo("com.wiseplay", 0);
                if (wiseplayer != null) {
                    videoPlayerList.add("Wiseplay");
                }
            }
            catch (Exception ignored) { }
            try {
                PackageInfo nplayer = packageManager.getPackageInfo("com.newin.nplayer.pro", 0);
                if (nplayer != null) {
                    videoPlayerList.add("nPlayer");
                }
            }
            catch (Exception ignored) { }
            // Night Player has no inner try. A missing package throws into the outer catch, but
            // since it is the last check, the list built so far is still returned.
            PackageInfo nightplayer = packageManager.getPackageInfo("com.rz.night.player", 0);
            if (nightplayer != null) {
                videoPlayerList.add("Night Player");
            }
        }
        catch (Exception ignored) { }
        return videoPlayerList;
    }

    /**
     * Gives the index of the stored player name in the list. indexOf returns -1 when the stored
     * name is not in this list, for example if that player has been uninstalled. The initial 1 is
     * returned only if reading the preference throws.
     */
    public static Integer chosenPosition(ArrayList<String> videoPlayerList, Context context) {
        int selectPlayer = 1;
        try {
            String store = VideoPlayerPrefs.get(context);
            selectPlayer = videoPlayerList.indexOf(store);
        }
        catch (Exception ignored) { }
        return selectPlayer;
    }
}
