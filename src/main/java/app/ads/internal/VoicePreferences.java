/*
 * Per-voice on/off settings kept in their own preferences file, each under "_" followed by the
 * voice id, so id "7" uses the key "_7".
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class VoicePreferences {
    public static Boolean getVoiceSetting(Context context, String voiceID) {
        SharedPreferences settings = context.getSharedPreferences("FilmixVoices", Context.MODE_PRIVATE);
        // Voices with no stored value read as false.
        return settings.getBoolean("_" + voiceID, false);
    }

    public static void setVoiceSetting(Context context, Boolean isCheck, String voiceID) {
        SharedPreferences settings = context.getSharedPreferences("FilmixVoices", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // A null isCheck throws NullPointerException when it is unboxed here.
        editor.putBoolean("_" + voiceID, isCheck);
        editor.commit();
    }
}
