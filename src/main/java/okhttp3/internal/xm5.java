/*
 * Supplies the stored flag configuration as a string, and falls back to the text {} when the
 * preferences hold no value under flag_configuration.
 */
package okhttp3.internal;

import android.content.SharedPreferences;

/**
 * Reads the flag configuration from storage.
 */
public final class xm5 implements xa9 {
  public final SharedPreferences b;

  public xm5(SharedPreferences prefs) {
    this.b = prefs;
  }

  @Override
  public final Object u() {
    return b.getString("flag_configuration", "{}");
  }
}
