/*
 * Runnable that calls a() on the kw7 it was built with.
 */
package okhttp3.internal;

public final class jw7 implements Runnable {

  public final kw7 b;

  public jw7(kw7 target) {
    this.b = target;
  }

  @Override
  public final void run() {
    b.a();
  }
}
