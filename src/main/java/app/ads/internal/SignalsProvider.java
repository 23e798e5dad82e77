/*
 * Collects two groups of signals on an executor and hands back either a finished result or a store
 * default. create builds the provider and starts both tasks immediately. The first task runs only
 * when settings report enabled; otherwise it is an already-completed result holding the first
 * store's default. The getters return a task's result only when isSuccessful reports success, and
 * otherwise the matching store's default. Failures of both started tasks go to a
 * SignalsFailureHandler bound to this provider.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class SignalsProvider {
    private PendingResult firstTask;
    private PendingResult secondTask;
    private final Context context;
    private final Executor executor;
    private final SignalsStore firstStore;
    private final SignalsStore secondStore;
    private final SignalsConfig settings;

    private final EventLogger logger;

    SignalsProvider(Context context, Executor executor, EventLogger logger, SignalsConfig settings, FirstSignalsStore firstStore, SecondSignalsStore secondStore) {
        this.context = context;
        this.executor = executor;
        this.logger = logger;
        this.settings = settings;
        this.firstStore = firstStore;
        this.secondStore = secondStore;
    }

    public static SignalsProvider create(Context context, Executor executor, EventLogger logger, SignalsConfig settings) {
        SignalsProvider signalsProvider = new SignalsProvider(context, executor, logger, settings, new FirstSignalsStore(), new SecondSignalsStore());
        if (signalsProvider.settings.isEnabled()) {
            signalsProvider.firstTask = signalsProvider.startTask(new FirstSignalsCallable(signalsProvider));
        } else {
            signalsProvider.firstTask = PendingResults.forResult(signalsProvider.firstStore.getDefault());
        }
        signalsProvider.secondTask = signalsProvider.startTask(new SecondSignalsCallable(signalsProvider));
        return signalsProvider;
    }

    /**
     * Any task that does not report success yields defaultSignals, so callers always get a value.
     */
    private static com.google.android.gms.internal.ads.c1 resultOrDefault(PendingResult task, com.google.android.gms.internal.ads.c1 defaultSignals) {
        return !task.isSuccessful() ? defaultSignals : (com.google.android.gms.internal.ads.c1) task.getResult();
    }

    /**
     * The failure handler is attached on the same executor that runs the callable.
     */
    private final PendingResult startTask(Callable callable) {
        return PendingResults.call(this.executor, callable).addFailureHandler(this.executor, new SignalsFailureHandler(this));
    }

    public final com.google.android.gms.internal.ads.c1 getFirstSignals() {
        return resultOrDefault(this.firstTask, this.firstStore.getDefault());
    }

    public final com.google.android.gms.internal.ads.c1 getSecondSignals() {
        return resultOrDefault(this.secondTask, this.secondStore.getDefault());
    }

    /**
     * getAdvertisingIdInfo is a blocking call and can throw IOException or
     * ServicesUnavailableException, which propagate to the caller.
     */
    final com.google.android.gms.internal.ads.c1 buildAdIdSignals() throws IOException, ServicesUnavailableException {
        com.google.android.gms.internal.ads.j0 builder = com.google.android.gms.internal.ads.c1.m0();
        AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
        String id = advertisingIdInfo.getId();
        // Only an ID in 8-4-4-4-12 hex UUID form is repacked. Its 128 bits go into 16 big-endian
        // bytes, most significant half first, and are then Base64-encoded. Any other non-null ID
        // is kept as its original string.
        if (id != null && id.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
            UUID uuid = UUID.fromString(id);
            byte[] bytes = new byte[16];
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            buffer.putLong(uuid.getMostSignificantBits());
            buffer.putLong(uuid.getLeastSignificantBits());
            id = Base64.encodeToString(bytes, 11);
        }
        // With a null ID, none of the three builder calls run, and the builder is built as it
        // stands.
        if (id != null) {
            builder.s0(id);
            builder.r0(advertisingIdInfo.isLimitAdTrackingEnabled());
            builder.T(6);
        }
        return (com.google.android.gms.internal.ads.c1) builder.i();
    }

    /**
     * The version code becomes decimal text. A missing package entry throws NameNotFoundException
     * to the caller.
     */
    final com.google.android.gms.internal.ads.c1 buildPackageSignals() throws PackageManager.NameNotFoundException {
        Context context = this.context;
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return PackageSignals.build(context, context.getPackageName(), Integer.toString(packageInfo.versionCode));
    }

    /**
     * Throwing InterruptedException clears the thread's interrupt flag, so the flag is set again
     * before the exception is logged with fixed codes.
     */
    final void reportError(Exception exception) {
        if (exception instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        this.logger.logException(2025, -1L, exception);
    }
}
