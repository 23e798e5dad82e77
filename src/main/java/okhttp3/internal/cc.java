package okhttp3.internal;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * Runs a single cancellation and records the outcome in future. Subclasses supply the steps in
 * performCancel.
 */
public abstract class cc implements Runnable {
    private final zt2 future = new zt2();

    abstract void performCancel();

    /**
     * Cancels work with the given id and reschedules eligible work.
     *
     * @param id                The work id to cancel
     * @param workManager The {@link g94}
     * @return A {@link cc} which encapsulates the cancellation.
     */
    public static cc cancelById(final UUID id, final g94 workManager) {
        return new cc() {
            @Override
            void performCancel() {
                WorkDatabase workDatabase = workManager.o();
                workDatabase.c();
                try {
                    cancelWorkRecursively(workManager, id.toString());
                    workDatabase.r();
                } finally {
                    // g sits in finally, so it follows c even when the cancellation throws.
                    workDatabase.g();
                }
                // Runs only after g, and only if nothing above threw, so it sees the finished
                // cancellation.
                rescheduleEligibleWork(workManager);
            }
        };
    }

    /**
     * Cancels all unfinished work with the given tag and, if requested, reschedules eligible work.
     *
     * @param tag         The tag used to identify the work
     * @param workManager The {@link g94}
     * @return A {@link cc} which encapsulates the cancellation.
     */
    public static cc cancelByTag(final String tag, final g94 workManager, final boolean rescheduleEligible) {
        return new cc() {
            @Override
            void performCancel() {
                WorkDatabase workDatabase = workManager.o();
                workDatabase.c();
                try {
                    List<String> workSpecIds = workDatabase.B().k(tag);
                    for (String workSpecId : workSpecIds) {
                        cancelWorkRecursively(workManager, workSpecId);
                    }
                    workDatabase.r();
                } finally {
                    workDatabase.g();
                }
                // Only cancellation by tag lets the caller skip rescheduling.
                if (rescheduleEligible) {
                    rescheduleEligibleWork(workManager);
                }
            }
        };
    }

    /**
     * Cancels all unfinished work in the work chain with the given name and reschedules eligible
     * work.
     *
     * @param name The work chain name
     * @param workManager The {@link g94}
     * @return A {@link cc} which encapsulates the cancellation.
     */
    public static cc cancelByName(
            final String name,
            final g94 workManager) {
        return new cc() {
            @Override
            void performCancel() {
                WorkDatabase workDatabase = workManager.o();
                workDatabase.c();
                try {
                    List<String> workSpecIds = workDatabase.B().p(name);
                    for (String workSpecId : workSpecIds) {
                        cancelWorkRecursively(workManager, workSpecId);
                    }
                    workDatabase.r();
                } finally {
                    workDatabase.g();
                }
                rescheduleEligibleWork(workManager);
            }
        };
    }

    private void cancelDependents(WorkDatabase workDatabase, String workSpecId) {
        t94 workSpecDao = workDatabase.B();
        hp dependencyDao = workDatabase.t();

        // Breadth-first walk with no visited set. An id reachable through several dependency paths
        // is processed once per path.
        LinkedList<String> idsToProcess = new LinkedList<>();
        idsToProcess.add(workSpecId);
        while (!idsToProcess.isEmpty()) {
            String id = idsToProcess.remove();

            // Finished work keeps its state; its dependents are still processed.
            e94 state = workSpecDao.l(id);
            if (state != e94.SUCCEEDED && state != e94.FAILED) {
                workSpecDao.b(e94.CANCELLED, id);
            }

            idsToProcess.addAll(dependencyDao.a(id));
        }
    }

    void cancelWorkRecursively(g94 workManager, String id) {
        WorkDatabase workDatabase = workManager.o();
        // Database states change before m().l and the schedulers are told about the id.
        cancelDependents(workDatabase, id);
        workManager.m().l(id);
        // Every scheduler returned by n() is given the id, not only one of them.
        for (e93 scheduler : workManager.n()) {
            scheduler.d(id);
        }
    }

    public yt2 getFuture() {
        return future;
    }

    @Override
    public void run() {
        // Any Throwable, errors included, goes into future instead of leaving run().
        try {
            performCancel();
            future.a(yt2.a);
        } catch (Throwable t) {
            future.a(new yt2.b.a(t));
        }
    }

    void rescheduleEligibleWork(g94 workManager) {
        h93.b(workManager.i(), workManager.o(), workManager.n());
    }
}
