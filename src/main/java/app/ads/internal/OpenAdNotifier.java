/*
 * Listener that, when an ad opens, sends an open ping through AppServices' ad utilities with the
 * context, the config's d field, the response data as text and the ad unit id.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

/**
 * A {@code AdOpenListener} that reports the opened ad together with its request details.
 */
public final class OpenAdNotifier implements AdOpenListener {
  public final AdResponse2 request;
  public final Context context;
  public final zzcbt config;
  public final AdRequestConfig adInfo;

  public OpenAdNotifier(Context context, zzcbt config, AdResponse2 request, AdRequestConfig adInfo) {
    this.context = context;
    this.config = config;
    this.request = request;
    this.adInfo = adInfo;
  }

  @Override
  public final void onAdOpened() {
    AppServices.getAdUtils().sendOpenPing(context,
        config.d,
        request.responseData.toString(),
        adInfo.adUnitId);
  }
}
