/*
 * Coordinates a batch of ad responses, where a lower list index means a higher priority, and
 * settles a ResultFuture with the best result. Callers poll canStartMore, take work from next, and
 * report each outcome through onResult or onFailure. Responses that share a non-empty group key
 * never run at the same time. A result replaces the current one only if its rank is the same or
 * better. The future completes once no pending or active response could still beat the current
 * result, and all state is guarded by the instance lock.
 */
package app.ads.internal;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RequestSelector {
    private RequestResult result;
    private AdResponse resultSource;
    private final List<AdResponse> active = new ArrayList();
    private final Set<String> activeKeys = new HashSet();
    private final AdRequestTracker callback;
    private final ResultFuture future;
    private final int maxConcurrent;
    private final List<AdResponse> pending = new ArrayList();
    private final Map<AdResponse, Integer> priorities = new HashMap();
    /**
     * Rank of the current best result. It stays at MAX_VALUE until a result arrives, so any
     * response can beat it.
     */
    private int bestPriority = Integer.MAX_VALUE;
    private final String requestTag;

    RequestSelector(RequestBatch requestBatch, AdRequestTracker adRequestTracker, ResultFuture resultFuture) {
        this.maxConcurrent = requestBatch.body.settings.maxParallelRequests;
        this.callback = adRequestTracker;
        this.future = resultFuture;
        this.requestTag = RequestTags.describe(requestBatch);
        List<AdResponse> list = requestBatch.body.adResponses;
        for (int i = 0; i < list.size(); i++) {
            // Priority is the response's position in the batch, e.g. the third response gets 2.
            this.priorities.put(list.get(i), Integer.valueOf(i));
        }
        this.pending.addAll(list);
    }

    /**
     * Completes the future with the winner, or with a FailureResult carrying code 3 when no result
     * was kept. The tracker is told the winning source, which is null in that case.
     */
    private final void finish() {
        synchronized (this) {
            this.callback.onWinnerSelected(this.resultSource);
            if (this.result == null) {
                this.future.setException(new FailureResult(3, this.requestTag));
            } else {
                this.future.set(this.result);
            }
        }
    }

    /**
     * Scans pending in list order and reports whether some response ranks ahead of bestPriority;
     * with z false, responses whose group key is in flight are skipped. The loop breaks at the
     * first eligible response ranked worse. Example: with bestPriority 2, pending ranks 1 and 3
     * give true, and pending ranks 3 and 4 give false.
     */
    private final boolean hasPending(boolean z) {
        synchronized (this) {
            for (AdResponse response : this.pending) {
                Integer num = this.priorities.get(response);
                int intValue = num != null ? num.intValue() : Integer.MAX_VALUE;
                if (z || !this.activeKeys.contains(response.groupKey)) {
                    if (intValue < this.bestPriority) {
                        return true;
                    }
                    if (intValue > this.bestPriority) {
                        break;
                    }
                }
            }
            return false;
        }
    }

    /**
     * True if any in-flight response ranks ahead of the current best, so its outcome could still
     * replace it.
     */
    private final boolean hasActiveBelow() {
        synchronized (this) {
            boolean z = false;
            for (AdResponse response : this.active) {
                Integer num = this.priorities.get(response);
                if ((num != null ? num.intValue() : Integer.MAX_VALUE) < this.bestPriority) {
                    z = true;
                }
            }
            return z;
        }
    }

    private final synchronized boolean hasAnyPending() {
        return hasPending(true) || hasActiveBelow();
    }

    // Takes the first pending response whose group key is not already in flight.
    final AdResponse next() {
        AdResponse response;
        synchronized (this) {
            int i = 0;
            while (true) {
                if (i >= this.pending.size()) {
                    response = null;
                    break;
                }
                response = this.pending.get(i);
                String str = response.groupKey;
                if (!this.activeKeys.contains(str)) {
                    if (!TextUtils.isEmpty(str)) {
                        this.activeKeys.add(str);
                    }
                    this.active.add(response);
                    this.pending.remove(i);
                    break;
                } else {
                    i++;
                }
            }
        }
        return response;
    }

    /**
     * A failure frees the response's group key. If nothing left could produce a better result, the
     * batch finishes with whatever result it holds, or fails if it holds none.
     */
    final void onFailure(Throwable error, AdResponse response) {
        synchronized (this) {
            this.active.remove(response);
            this.activeKeys.remove(response.groupKey);
            if (!isComplete() && !hasAnyPending()) {
                finish();
            }
        }
    }

    final void onResult(RequestResult requestResult, AdResponse response) {
        synchronized (this) {
            this.active.remove(response);
            // A result that arrives after the future is done is released instead of kept.
            if (isComplete()) {
                requestResult.release();
                return;
            }
            Integer num = this.priorities.get(response);
            int intValue = num != null ? num.intValue() : Integer.MAX_VALUE;
            // A worse-ranked result is discarded; an equal rank passes this check and replaces the
            // current result.
            if (intValue > this.bestPriority) {
                this.callback.onDiscarded(response);
                return;
            }
            // The previous winner is reported as discarded before it is overwritten.
            if (this.result != null) {
                this.callback.onDiscarded(this.resultSource);
            }
            this.bestPriority = intValue;
            this.result = requestResult;
            this.resultSource = response;
            if (!hasAnyPending()) {
                finish();
            }
        }
    }

    final boolean isComplete() {
        boolean isDone;
        synchronized (this) {
            isDone = this.future.isDone();
        }
        return isDone;
    }

    /**
     * Another request may start only while the future is open, fewer than maxConcurrent responses
     * are active, and an eligible pending response could still improve on the best.
     */
    final boolean canStartMore() {
        boolean z;
        synchronized (this) {
            z = !isComplete() && this.active.size() < this.maxConcurrent && hasPending(false);
        }
        return z;
    }
}
