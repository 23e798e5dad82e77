/*
 * Runnable that, when run, hands the stored set and f90 task to q70.l. Both are captured at
 * construction and passed unchanged on each run.
 */
package app.ads.internal;

import java.util.Set;

public final class ExecuteAllRunnable implements Runnable {
	public final Set allAdRequests;
	public final com.yandex.mobile.ads.impl.f90 adTask;

	public ExecuteAllRunnable(Set allAdRequests, com.yandex.mobile.ads.impl.f90 adTask) {
		this.allAdRequests = allAdRequests;
		this.adTask = adTask;
	}

	@Override
	public final void run() {
		com.yandex.mobile.ads.impl.q70.l(allAdRequests, adTask);
	}
}
