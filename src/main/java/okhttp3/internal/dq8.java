package okhttp3.internal;

import android.os.Looper;
import android.os.Message;

/**
 * Handler on the given Looper with two layers of error handling. a() reports any Throwable through
 * qpa.l using xpa.q().d() and then rethrows it. handleMessage reports an Exception through w under
 * a fixed label and does not rethrow it.
 */
public final class dq8 extends b79 {

	public dq8(final Looper looper) {
		super(looper);
	}

	@Override
	protected final void a(final Message message) {
		try {
			super.a(message);
		} catch (final Throwable exception) {
			// xpa.r() runs before xpa.q() is used, on the path where a Throwable has been caught.
			xpa.r();
			qpa.l(xpa.q().d(), exception);
			throw exception;
		}
	}

	@Override
	public final void handleMessage(final Message msg) {
		try {
			super.handleMessage(msg);
		} catch (final Exception e) {
			xpa.q().w(e, "AdMobHandler.handleMessage");
		}
	}

}
