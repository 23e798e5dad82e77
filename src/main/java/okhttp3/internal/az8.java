/*
 * Singleton Callable whose call() always returns null and does nothing else.
 */
package okhttp3.internal;

import java.util.concurrent.Callable;

public final class az8 implements Callable {

  private az8() {
  }

  @Override
  public final Object call() {
    return null;
  }

  public static final az8 INSTANCE = new az8();
}
