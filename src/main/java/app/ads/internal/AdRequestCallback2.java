/*
 * Completion callback for one tracked ad request. Both outcomes take the elapsed time from
 * startTime using the tracker's clock, then lock the tracker and do three things. They tell the
 * listener when tracking is enabled, and record an AdEntry keyed by adSlot unless the tracker is
 * cancelled. Last, they report success or failure to the tracker's reporter. On failure, the type
 * of the throwable picks a numeric status code.
 */
package app.ads.internal;

import com.google.android.gms.ads.internal.client.zze;

import java.util.AbstractMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

final class AdRequestCallback2 implements Callback {
	final RequestBuilder2 requestBuilder;
	final RequestBatch requestParams;
	final AdRequest3 adRequest;
	final String adUnitId;
	final long startTime;
	final AdRequestTracker manager;
	final AdResponse2 adSlot;

	AdRequestCallback2(AdRequestTracker manager, long startTime, AdRequest3 adRequest, AdResponse2 adSlot, String adUnitId, RequestBuilder2 requestBuilder, RequestBatch requestParams) {
		this.manager = manager;
		this.startTime = startTime;
		this.adRequest = adRequest;
		this.adSlot = adSlot;
		this.adUnitId = adUnitId;
		this.requestBuilder = requestBuilder;
		this.requestParams = requestParams;
	}

	@Override
	public final void onFailure(Throwable throwable) {
		int code;
		Integer code2;
		// The elapsed time is taken before acquiring the lock, so waiting for the lock is not
		// counted.
		long time = AdRequestTracker.getClock(this.manager).now() - this.startTime;
		// Codes are chosen in this order: timeout 2, NetworkException 3, cancellation 4,
		// WrappedException2 5, ErrorCodeException 1 or 6, and anything else 6. Success uses 0.
		if (throwable instanceof TimeoutException) {
			code2 = null;
			code = 2;
		} else if (throwable instanceof NetworkException) {
			code2 = null;
			code = 3;
		} else if (throwable instanceof CancellationException) {
			code2 = null;
			code = 4;
		} else if (throwable instanceof WrappedException2) {
			code2 = null;
			code = 5;
		} else if (throwable instanceof ErrorCodeException) {
			// For example, if the converted error has d equal to 3, the code is 1; any other d
			// gives 6.
			code = ErrorConverter.convert(throwable).d == 3 ? 1 : 6;
			// The secondary code is filled only when flag A1 is on and the throwable is an
			// AdException whose error is non-null.
			if ((Boolean) FlagProvider.getDefault().get(AdFlags.A1) && (throwable instanceof AdException)) {
				zze adError = ((AdException) throwable).getError();
				code2 = adError != null ? Integer.valueOf(adError.d) : null;
			} else {
				code2 = null;
			}
		} else {
			code = 6;
			code2 = null;
		}
		// Locking on the tracker keeps updates to the entries map and reporter calls in step with
		// anything else that locks the same object.
		synchronized (this.manager) {
			if (AdRequestTracker.isEnabled(this.manager)) {
				AdRequestTracker.getListener(this.manager).onRequestFinished(this.adRequest, this.adSlot, code, throwable instanceof AdException ? (AdException)throwable : null, time);
			}
			// With flag i8 on, the built request is submitted even when the tracker is cancelled.
			if ((Boolean) FlagProvider.getDefault().get(AdFlags.i8)) {
				AdRequestTracker.getCallbackOwner(this.manager).submit(this.requestBuilder.build(this.requestParams, this.adSlot, this.adSlot.requestId));
			}
			if (!AdRequestTracker.isCancelled(this.manager)) {
				AdRequestTracker.getEntries(this.manager).put(this.adSlot, new AdEntry(this.adUnitId, this.adSlot.format, code, time, code2));
				zze error = ErrorConverter.convert(throwable);
				// When the converted code is 0 or 3 and its g is non-null with an f other than
				// "com.google.android.gms.ads", the error is rewrapped as code 13 around that g
				// before reporting.
				if (error.d == 3 || error.d == 0) {
					zze cause = error.g;
					if (cause != null && !cause.f.equals("com.google.android.gms.ads")) {
						error = ErrorConverter.convert(new AdException(13, error.g));
					}
				}
				AdRequestTracker.getReporter(this.manager).onFailed(this.adSlot, time, error);
			}
		}
	}

	@Override
	public final void onSuccess(Object object) {
		long elapsed = AdRequestTracker.getClock(this.manager).now() - this.startTime;
		synchronized (this.manager) {
			if (AdRequestTracker.isEnabled(this.manager)) {
				AdRequestTracker.getListener(this.manager).onRequestFinished(this.adRequest, this.adSlot, 0, null, elapsed);
			}
			if (!AdRequestTracker.isCancelled(this.manager)) {
				// An existing entry keeps its stored code and only gets its endTime updated.
				// Otherwise a new entry is stored with code 0 and no secondary code.
				if (AdRequestTracker.hasEntry(this.manager, this.adSlot)) {
					((AdEntry)AdRequestTracker.getEntries(this.manager).get((Object)this.adSlot)).endTime = elapsed;
				} else {
					AdRequestTracker.getEntries(this.manager).put(this.adSlot, new AdEntry(this.adUnitId, this.adSlot.format, 0, elapsed, null));
				}
				AdRequestTracker.getReporter(this.manager).onSucceeded(this.adSlot, elapsed, null);
			}
		}
	}
}
