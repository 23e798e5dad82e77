/*
 * Supplies an asynchronous signal under source id 27 by submitting a SignalCallable that holds
 * this instance to the task runner. createInitializer builds the SignalResult. It returns an empty
 * result holding null when the load-signals flag is off, or when the all-formats flag is off and
 * none of rewarded, interstitial, native or banner is among the requested formats. Otherwise it
 * wraps the signal that AppServices returns for the stored context.
 */
package app.ads.internal;

import android.content.Context;

import java.util.Set;

public final class AdSdkInitializer implements AsyncSignalSource {
    private final Executor2 taskRunner;
    private final Context context;
    private final Set adFormats;

    public AdSdkInitializer(
        Executor2 taskRunner, Context context, Set adFormats
    ) {
        this.taskRunner = taskRunner;
        this.context = context;
        this.adFormats = adFormats;
    }

    final SignalResult createInitializer() {
        // Each flag read is cast to Boolean and unboxed, so both flags must hold a non-null
        // Boolean.
        if (!(Boolean) FlagProvider.get().read(AdFlags.loadSignalsFlag)) {
            return new SignalResult(null);
        }

        // Example: with allFormatsFlag false and adFormats holding only "app_open", no listed
        // format matches and the result is empty; adding "banner" lets the request through.
        if (!(Boolean) FlagProvider.get().read(AdFlags.allFormatsFlag) && !adFormats.contains("rewarded") &&
            !adFormats.contains("interstitial") && !adFormats.contains("native") &&
            !adFormats.contains("banner")) {
            return new SignalResult(null);
        }

        return new SignalResult(AppServices.get().getSignal(context));
    }

    @Override
    public final int getSourceId() {
        return 27;
    }

    @Override
    public final FutureResult produceAsync() {
        SignalCallable callable = new SignalCallable(this);
        // The returned FutureResult comes straight from the task runner, and this method does not
        // wait for it.
        return this.taskRunner.submit(callable);
    }
}
