/*
 * Runs the stop inside one WorkDatabase transaction. Any state reset made below is committed only
 * if the stop and the log step finish without throwing, because setTransactionSuccessful comes
 * last and endTransaction runs in finally.
 */
package app.ads.internal;

import androidx.work.impl.WorkDatabase;

/**
 * Stops the work with the given id, either as foreground work or as regular work,
 * and logs the result of the stop request.
 */
public class StopWorkRunnable implements Runnable {
    private static final String TAG = LoggerFactory.createLogger("StopWorkRunnable");

    private final WorkManagerImpl workManagerImpl;
    private final String workSpecId;
    /**
     * Set from the forceStopRunnable argument. When it is true, the foreground stop path is taken
     * and the stored state of the spec is left alone.
     */
    private final boolean stopInForeground;

    public StopWorkRunnable(
            WorkManagerImpl workManagerImpl,
            String workSpecId,
            boolean forceStopRunnable) {
        this.workManagerImpl = workManagerImpl;
        this.workSpecId = workSpecId;
        this.stopInForeground = forceStopRunnable;
    }

    @Override
    public void run() {
        WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
        Processor processor = workManagerImpl.getProcessor();
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        workDatabase.beginTransaction();
        try {
            boolean isEnqueued = processor.isEnqueued(workSpecId);
            boolean isStopped;

            if (stopInForeground) {
                isStopped = workManagerImpl.getProcessor().stopWorkForeground(workSpecId);
            } else {
                // The state is reset to ENQUEUED only when the processor does not hold the work
                // and the stored state is RUNNING; any other state is left as it is.
                if (!isEnqueued) {
                    WorkState state = workSpecDao.getState(workSpecId);
                    if (state == WorkState.RUNNING) {
                        workSpecDao.setState(WorkState.ENQUEUED, workSpecId);
                    }
                }
                isStopped = workManagerImpl.getProcessor().stopWork(workSpecId);
            }

            LoggerFactory.getLogger().log(
                    TAG,
                    String.format(
                            "StopWorkRunnable for %s; Processor.stopWork = %s",
                            workSpecId, isStopped));
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }
}
