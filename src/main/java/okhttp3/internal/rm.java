/*
 * Checked exception that carries a message; the message is passed to bc2.h after the superclass
 * constructor runs.
 */
package okhttp3.internal;

public final class rm extends Exception {
  public rm(String message) {
    super(message);
    bc2.h(message, "message");
  }
}
