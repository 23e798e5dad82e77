package app.ads.internal;

import com.google.auto.value.AutoValue;

/** Models the result of an authentication attempt. */
@AutoValue
public abstract class AuthResult {
  /** Stores the status of an authentication attempt. */
  public enum AuthStatus {
    OK,
    BAD_CONFIG,
    AUTH_ERROR
  }

  public abstract AuthStatus getStatus();

  public abstract String getMessage();

  public abstract long getTimeoutMillis();

  /** Builder for {@link AuthResult}. */
  @AutoValue.Builder
  public abstract static class AuthResultBuilder {
    public abstract AuthResultBuilder setStatus(AuthStatus status);

    public abstract AuthResultBuilder setMessage(String message);

    public abstract AuthResultBuilder setTimeoutMillis(long timeoutMillis);

    public abstract AuthResult build();
  }

  public static AuthResultBuilder newBuilder() {
    // The timeout defaults to 0, so it may be left unset. Status and message must be set before
    // build, or AutoValue throws.
    return new AutoValue_AuthResult.Builder().setTimeoutMillis(0L);
  }
}
