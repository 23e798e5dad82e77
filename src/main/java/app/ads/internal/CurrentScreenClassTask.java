/*
 * A timed task that asks the measurement client's service for the current screen class and passes
 * the answer to the callback. If the task is skipped, the callback gets null, so it always
 * receives some answer.
 */
package app.ads.internal;

final class CurrentScreenClassTask extends TimedRunnable2 {

	final ScreenClassCallback listener;
	final MeasurementClient outer;

	CurrentScreenClassTask(MeasurementClient outer, ScreenClassCallback listener) {
		super(outer, true);
        this.outer = outer;
		this.listener = listener;
	}

	@Override
	final void execute() {
		NullGuards.checkNotNull(MeasurementClient.serviceOf(outer)).getCurrentScreenClass(listener);
	}

	@Override
	protected final void onSkipped() {
		this.listener.onResult(null);
	}
}
