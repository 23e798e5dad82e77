package okhttp3.internal;

import java.util.concurrent.Callable;

/**
 * Runs the task's u() and returns null; an nv8 from u() reaches the caller unchanged.
 */
public final class dz8 implements Callable {
  public final xy8 a;

  public dz8(xy8 task) { this.a = task; }

  @Override
  public final Object call() throws nv8 {
    a.u();
    return null;
  }
}
