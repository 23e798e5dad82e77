/*
 * Requests signals from a remote ad service. fetchSignals connects once and returns the shared
 * result future bounded by a timeout. onConnected then sends the request with the stored callback,
 * and connection errors or a suspended connection complete the shared future exceptionally. The
 * monitor on this guards the started and connected flags, so concurrent fetches start only one
 * connection and a repeated onConnected sends no second request.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbve;

import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class RemoteSignalTask extends RemoteSignalTaskBase {
    /**
     * Set by the first fetchSignals call and read in onConnected; callbacks passed to later calls
     * are ignored.
     */
    private zzbve requestCallback;

    RemoteSignalTask(Context context, ScheduledExecutorService executor) {
        this.context = context;
        this.looper = AppServices.threadInfo().getLooper();
        this.scheduler = executor;
    }

    public final FutureResult fetchSignals(zzbve callback, long timeoutMs) {
        synchronized (this) {
            // Only the first call stores the callback, connects and attaches the listener. Every
            // call gets its own timeout wrapper over the same resultFuture, so callers can see
            // different deadlines.
            if (!this.started) {
                this.started = true;
                this.requestCallback = callback;
                connect();
                FutureResult signalsFuture = FutureUtils.withTimeout(this.resultFuture, timeoutMs, TimeUnit.MILLISECONDS, this.scheduler);
                // The listener is attached only to the first caller's timed future.
                signalsFuture.addListener(new SignalTaskListener(this), Defaults.CALLBACK_EXECUTOR);
                return signalsFuture;
            }
            return FutureUtils.withTimeout(this.resultFuture, timeoutMs, TimeUnit.MILLISECONDS, this.scheduler);
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (this) {
            // Guards against a repeated connection callback issuing a second request.
            if (this.connected) {
                return;
            }
            this.connected = true;
            try {
                // the callee declares no checked exception; this keeps the RemoteException handler legal
                if (false) {
                    throw (RemoteException) null;
                }
                this.client.getService().requestSignals(this.requestCallback, new SignalCallback(this));
            } catch (RemoteException e) {
                // RemoteException becomes a SignalException with code 1; any other Throwable is
                // reported and then set on the future unchanged.
                this.resultFuture.setException(new SignalException(1));
            } catch (Throwable t) {
                AppServices.exceptionReporter().report(t, "RemoteAdsServiceSignalClientTask.onConnected");
                this.resultFuture.setException(t);
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // Locale.US keeps the cause number in ASCII digits whatever the device locale.
        String errorMessage = String.format(Locale.US, "Remote ad service connection suspended, cause: %d.", cause);
        Logger2.log(errorMessage);
        SignalException exception = new SignalException(1, errorMessage);
        // Completes the shared future with the same code 1, adding the formatted cause text.
        this.resultFuture.setException(exception);
    }
}
