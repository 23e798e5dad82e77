/*
 * Binder interface that delivers either a zzbb signal or a parcelled file descriptor to the
 * receiver.
 */
package app.ads.internal;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzbb;

public interface RemoteFeedbackCallback extends IInterface {
    void onSignal(zzbb signal);

    void onFileDescriptor(ParcelFileDescriptor fileDescriptor);
}
