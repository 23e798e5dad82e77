package app.ads.internal;

/** Wraps one {@link PendingAction} into a Runnable. */
public final class ActionRunnable3 implements Runnable {
  public final PendingAction action;

  public ActionRunnable3(PendingAction action) {
    this.action = action;
  }

  @Override
  public final void run() {
    // Exceptions thrown by execute propagate to whatever runs this.
    action.execute();
  }
}
