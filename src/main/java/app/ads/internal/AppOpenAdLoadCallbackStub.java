/*
 * Receiving side of a Binder callback for app-open ad loads. asInterface turns an IBinder into an
 * AppOpenAdLoadListener, preferring the same-process object found by queryLocalInterface and
 * otherwise wrapping the binder in a proxy. dispatchTransaction decodes incoming transactions by
 * code: 1 delivers a loaded ad, 3 delivers an error, and an unknown code returns false so the
 * transaction counts as unhandled.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public abstract class AppOpenAdLoadCallbackStub extends BinderBase implements AppOpenAdLoadListener {
  public AppOpenAdLoadCallbackStub() {
    super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
  }

  public static AppOpenAdLoadListener asInterface(IBinder iBinder) {
    // A null binder maps to a null listener rather than to a proxy around nothing.
    if (iBinder == null) {
      return null;
    }
    IInterface iInterfaceQueryLocalInterface = iBinder
        .queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    return iInterfaceQueryLocalInterface instanceof AppOpenAdLoadListener ? (AppOpenAdLoadListener) iInterfaceQueryLocalInterface : new AppOpenAdLoadListenerProxy(iBinder);
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
    if (code == 1) {
      IBinder strongBinder = parcel.readStrongBinder();
      AppOpenAdInterface appOpenAd;
      // The ad binder is optional in the parcel; a null one reaches onAdLoaded as a null ad.
      if (strongBinder == null) {
        appOpenAd = null;
      } else {
        IInterface iInterfaceQueryLocalInterface = strongBinder
            .queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
        appOpenAd = iInterfaceQueryLocalInterface instanceof AppOpenAdInterface ? (AppOpenAdInterface) iInterfaceQueryLocalInterface
            : new AppOpenAdProxy(strongBinder);
      }
      ParcelHelper.checkFullyRead(parcel);
      onAdLoaded(appOpenAd);
    } else if (code == 2) {
      parcel.readInt();
      ParcelHelper.checkFullyRead(parcel);
    } else {
      if (code != 3) {
        return false;
      }
      zze error = (zze) ParcelHelper.createTyped(parcel, zze.CREATOR);
      ParcelHelper.checkFullyRead(parcel);
      onAdFailedToLoad(error);
    }
    reply.writeNoException();
    return true;
  }
}
