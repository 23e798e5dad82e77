/*
 * Runs when the timeout scheduled for an hj9 future fires. If the wrapped delegate has already
 * finished, its outcome is passed on through u. Otherwise the future is failed with a gj9 timeout
 * message, and the delegate is cancelled with interruption.
 */
package app.ads.internal;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

final class ej9 implements Runnable {
	hj9 b;

	ej9(hj9 timeoutFuture) {
		this.b = timeoutFuture;
	}

	@Override
	public final void run() {
		hj9 timeoutFuture = this.b;
		if (timeoutFuture != null) {
			vg2 delegate = hj9.D(timeoutFuture);
			if (delegate != null) {
				// Clearing the field makes any later run do nothing.
				this.b = null;
				if (delegate.isDone()) {
					timeoutFuture.u(delegate);
					return;
				}
				String str = "Timed out";
				try {
					Delayed delayed = hj9.F(timeoutFuture);
					hj9.G(timeoutFuture, null);
					try {
						if (delayed != null) {
							// A task that runs late has a negative delay; -25 ms gives abs 25,
							// which is over 10, so the message reports the lateness.
							long abs = Math.abs(delayed.getDelay(TimeUnit.MILLISECONDS));
							if (abs > 10) {
								str = str + " (timeout delayed by " + abs + " ms after scheduled time)";
							}
						}
						StringBuilder sb = new StringBuilder();
						sb.append(str);
						sb.append(": ");
						sb.append(delegate.toString());
						str = sb.toString();
					} finally {
						// Fails the future even when building the message throws
						timeoutFuture.g(new gj9(str, null));
					}
				} finally {
					delegate.cancel(true);
				}
			}
		}
	}
}
