package okhttp3.internal;

/**
 * Runnable that calls l on the held rq8 when run, so that call can be passed wherever a Runnable
 * is expected.
 */
public final class nq8 implements Runnable {
  public final rq8 b;
  
  public nq8(rq8 target) {
    this.b = target;
  }
  
  @Override
  public final void run() {
    this.b.l();
  }
}
