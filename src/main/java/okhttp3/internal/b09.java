/*
 * Runnable that, when run, passes its stored message string to the stored c09 handler's handle
 * method.
 */
package okhttp3.internal;

public final class b09 implements Runnable {

  public b09(c09 handler, String message) {
    super();
    this.handler = handler;
    this.message = message;
  }

  @Override
  public final void run() {
    this.handler.handle(message);
  }

  public final c09 handler;
  public final String message;
}
