/*
 * Tracks requests as a group and begins, pauses, restarts or cancels them according to a shared
 * paused flag. runRequest adds each request to a set with weak keys and begins it at once unless
 * paused. While paused, requests are cleared and also queued in a strong pending list. Bulk
 * operations loop over CollectionUtil.snapshot of the set rather than over the set itself.
 */
package app.ads.internal;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestTracker {
    private boolean isPaused;
    /**
     * Weak keys let an otherwise unreferenced request drop out of the set.
     */
    private final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap());
    private final List<Request> pendingRequests = new ArrayList();

    /**
     * Returns true for null and for any request found in either collection. A request found there
     * is cleared, and it is also recycled when recycle is set. pendingRequests.remove runs first,
     * so the request leaves both collections even when it sat in both.
     */
    private boolean removeRequest(Request request, boolean recycle) {
        boolean wasTracked = true;
        if (request == null) {
            return true;
        }
        boolean removed = this.requests.remove(request);
        if (!this.pendingRequests.remove(request) && !removed) {
            wasTracked = false;
        }
        if (wasTracked) {
            request.clear();
            if (recycle) {
                request.recycle();
            }
        }
        return wasTracked;
    }

    public boolean cancelRequest(Request request) {
        return removeRequest(request, true);
    }

    /**
     * Clears each tracked request without recycling it, then empties the pending list.
     */
    public void clearRequests() {
        Iterator it = CollectionUtil.snapshot(this.requests).iterator();
        while (it.hasNext()) {
            removeRequest((Request) it.next(), false);
        }
        this.pendingRequests.clear();
    }

    /**
     * Only running requests are cleared and queued; other requests are left as they are.
     */
    public void pauseRequests() {
        this.isPaused = true;
        for (Request request : CollectionUtil.snapshot(this.requests)) {
            if (request.isRunning()) {
                request.clear();
                this.pendingRequests.add(request);
            }
        }
    }

    /**
     * Clears and re-runs each incomplete, uncleared request, but only queues it while paused.
     */
    public void restartRequests() {
        for (Request request : CollectionUtil.snapshot(this.requests)) {
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                if (!this.isPaused) {
                    request.begin();
                } else {
                    this.pendingRequests.add(request);
                }
            }
        }
    }

    /**
     * Begins each incomplete, non-running request in the set, then drops the pending list.
     */
    public void resumeRequests() {
        this.isPaused = false;
        for (Request request : CollectionUtil.snapshot(this.requests)) {
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        this.pendingRequests.clear();
    }

    public void runRequest(Request request) {
        this.requests.add(request);
        if (!this.isPaused) {
            request.begin();
            return;
        }
        // Cleared and queued while paused; resumeRequests begins it later.
        request.clear();
        if (Log.isLoggable("RequestTracker", 2)) {
            Log.v("RequestTracker", "Paused, delaying request");
        }
        this.pendingRequests.add(request);
    }

    @Override
    public String toString() {
        return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.isPaused + "}";
    }
}
