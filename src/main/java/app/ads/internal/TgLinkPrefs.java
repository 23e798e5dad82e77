/*
 * Holds the Telegram invite link in tg_link of the "Global" preferences, with a built-in default
 * until one is set.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

public class TgLinkPrefs {
    public static String getTelegramLink(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("tg_link", "https://t.me");
    }

    public static void setTelegramLink(Context context, String encodedTelegramLink) {
        SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
        // Skips the first character of the argument, Base64-decodes the rest with default flags,
        // and stores the result after the t.me invite prefix.
        editor.putString("tg_link", String.format("https://t.me/+%s", new String(Base64.decode(encodedTelegramLink.substring(1), 0))));
        editor.commit();
    }
}
