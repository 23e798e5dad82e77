/*
 * Checked exception that carries an integer code alongside the usual message and cause; every
 * constructor requires the code, and it is final once set.
 */
package app.ads.internal;

public class ErrorCodeException extends Exception {
  private final int code;

  public final int getCode() {
    return this.code;
  }

  public ErrorCodeException(int code) {
    this.code = code;
  }

  public ErrorCodeException(int code, String message) {
    super(message);
    this.code = code;
  }

  public ErrorCodeException(int code, String message, Throwable cause) {
    super(message, cause);
    this.code = code;
  }
}
