package app.ads.internal;

import android.content.Context;

public class IonCookies
{
  public static void clear(Context context)
  {
    // commit() writes synchronously, so the cookies are gone from disk
    // before this returns.
    context.getSharedPreferences("ion-cookies", Context.MODE_PRIVATE).edit().clear().commit();
  }
}
