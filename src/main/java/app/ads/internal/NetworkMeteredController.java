/*
 * Links work specs that request a metered network type to the shared network tracker and judges
 * each NetworkState that the tracker reports.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Build;

public class NetworkMeteredController extends ConstraintController<NetworkState> {
    private static final String TAG = LoggerFactory.create("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context, TaskExecutor taskExecutor) {
        super(TrackerRegistry.getInstance(context, taskExecutor).getNetworkTracker());
    }

    @Override
    boolean isMetered(WorkSpec workSpec) {
        // This is true only for specs whose constraints ask for NetworkType.METERED.
        return workSpec.constraints.getNetworkType() == NetworkType.METERED;
    }

    @Override
    boolean isConstraintSatisfied(NetworkState networkState) {
        // Below API 26 meteredness is ignored, and the result is true exactly when the network is
        // disconnected.
        if (Build.VERSION.SDK_INT < 26) {
            LoggerFactory.get().info(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !networkState.isConnected();
        }
        // From API 26 the result is true when the network is disconnected or unmetered, and false
        // only for a connected metered network.
        return !networkState.isConnected() || !networkState.isMetered();
    }
}
