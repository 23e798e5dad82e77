/*
 * A client-side Binder proxy for the remote signal generator interface. loadAdWithConfig writes
 * the ad wrapper, the properties and the listener into a Parcel. It then sends them as transaction
 * 1 and rethrows any exception the remote side reports.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzcai;

/**
 * Binder proxy for the remote signal generator.
 */
public final class SignalGeneratorProxy extends RemoteProxy implements AdLoaderInterface {

	SignalGeneratorProxy(IBinder remote) {
		super(remote, "com.google.android.gms.ads.internal.signals.ISignalGenerator");
	}

	@Override
	public final void loadAdWithConfig(ObjectWrapper adWrapper, zzcai adLightProperties, SignalCallback adLoaderListener) {
		// The write order must match the order in which the remote side reads its arguments.
		Parcel arguments = obtainData();
		ParcelWriter.writeInterface(arguments, adWrapper);
		ParcelWriter.writeParcelable(arguments, adLightProperties);
		ParcelWriter.writeInterface(arguments, adLoaderListener);
		transactAndReadException(1, arguments);
	}
}
