/*
 * Runs a first load request and falls back to a second one when the first fails. begin starts only
 * the first; its failure reaches onRequestFailed, which starts the second, and only the second's
 * failure is passed up to the parent coordinator. Status queries go to the second request once the
 * first has failed, and to the first otherwise. setRequests must come first, because begin and the
 * status methods dereference both requests.
 */
package app.ads.internal;

/**
 * A {@link LoadRequest} that wraps a first and a second {@link LoadRequest}; the second one is
 * started when the first one fails.
 */
public final class CombinedRequest implements LoadRequestCoordinator, LoadRequest {
  /**
   * A null parent is allowed: every parent check then permits the action, and successes or
   * failures are not passed further.
   */
  public CombinedRequest(LoadRequestCoordinator parent) {
      this.parent = parent;
  }

  /**
   * Sets the {@link LoadRequest}s to wrap. {@link #begin()} should only be called once this method
   * has been called.
   */
  public void setRequests(
      LoadRequest first, LoadRequest second) {
      this.first = first;
      this.second = second;
  }

    /**
     * A child may begin only if the parent allows this request and the child is the first, or the
     * second after the first has failed.
     */
    public final boolean canBegin(LoadRequest request) {
        return this.parentAllowsBegin() && isFirstOrFallback(request);
    }

    private boolean parentAllowsBegin() {
        LoadRequestCoordinator parent = this.parent;
        return parent == null || parent.canBegin(this);
        }

    public final void pause() {
        first.pause();
        second.pause();
    }

    public final boolean canClear(LoadRequest request) {
        return this.parentAllowsClear() && isFirstOrFallback(request);
        }

    /**
     * The second is cleared only while running, so a fallback that never started is left alone.
     */
    public final void clear() {
        first.clear();
        if (second.isRunning()) {
            second.clear();
        }
    }

    private boolean parentAllowsClear() {
        LoadRequestCoordinator parent = this.parent;
        return parent == null || parent.canClear(this);
        }

    public final boolean canEnd(LoadRequest request) {
        return this.parentAllowsEnd() && isFirstOrFallback(request);
        }

    private boolean parentAllowsEnd() {
        LoadRequestCoordinator parent = this.parent;
        return parent == null || parent.canEnd(this);
        }

    public final boolean isResourceSet() {
        return (first.isFailed() ? second : first).isResourceSet();
        }

    /**
     * A failure from any request other than the second starts the second unless it is already
     * running. The second's own failure is forwarded to the parent as a failure of this request.
     */
    public final void onRequestFailed(LoadRequest request) {
        if (!request.equals(second)) {
                if (!second.isRunning())
                    second.begin();
            } else {
                LoadRequestCoordinator parent = this.parent;
                if (parent != null)
                    parent.onRequestFailed(this);
             }
        }

    /**
     * Failed only when both have failed; if the first failed but the fallback still works, this
     * request has not failed.
     */
    public final boolean isFailed() {  return first.isFailed() && second.isFailed();  }

    public final boolean isComplete() {
        return (first.isFailed() ? second : first).isComplete();
        }

    /**
     * Returns {@code true} if the active inner {@link LoadRequest} is running.
     */
    public final boolean isRunning() {
        return (first.isFailed() ? second : first).isRunning();
        }

    /**
     * Success of either inner request is reported to the parent as success of this combined
     * request.
     */
    public void onRequestSuccess(LoadRequest request) {
        LoadRequestCoordinator parent = this.parent;
        if (parent != null) {
            parent.onRequestSuccess(this);
        }
    }

    @Override
    public final void begin() {
        if (!first.isRunning()) {
            first.begin();
        }
    }

    public final boolean isCleared() {
        return (first.isFailed() ? second : first).isCleared();
        }

    private boolean isFirstOrFallback(LoadRequest request) {
        return request.equals(first) || this.first.isFailed() && request.equals(second);
        }

    /**
     * Equivalent only to another CombinedRequest whose first and second are each equivalent to
     * this one's.
     */
    public final boolean isEquivalentTo(LoadRequest request) {
        if ((request instanceof CombinedRequest)) {
            CombinedRequest other = (CombinedRequest) request;
            return this.first.isEquivalentTo(other.first) && this.second.isEquivalentTo(other.second);
            }
        return false;
    }

    private boolean parentHasResource() {
        LoadRequestCoordinator parent = this.parent;
        return parent != null && parent.isAnyResourceSet();
        }

    /**
     * Returns true if this request or its parent has a resource available.
     */
    @Override
    public final boolean isAnyResourceSet() {  return parentHasResource() || isResourceSet();  }

    private final LoadRequestCoordinator parent;

    private LoadRequest first;

    private LoadRequest second;
}
