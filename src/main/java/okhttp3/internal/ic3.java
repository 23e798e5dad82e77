/*
 * Stores the given version string under the key "fapkver" in the private "Global" shared
 * preferences. It uses commit(), which writes synchronously, so the value is saved by the time the
 * method returns.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.SharedPreferences;

public class ic3
{
  public static void a(Context context, String ver)
  {
    SharedPreferences.Editor editor = context.getSharedPreferences("Global", 0).edit();
    editor.putString("fapkver", ver);
    editor.commit();
  }
}
