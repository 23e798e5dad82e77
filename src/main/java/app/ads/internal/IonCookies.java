package app.ads.internal;

import android.content.Context;

public class IonCookies
{
  public static void a(Context context)
  {
    // Mode 0 is MODE_PRIVATE. commit() writes synchronously, so the cookies are gone from disk
    // before this returns.
    context.getSharedPreferences("ion-cookies", 0).edit().clear().commit();
  }
}
