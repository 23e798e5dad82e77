package app.ads.internal;

import java.security.GeneralSecurityException;

/** An internal object that handles a single key type. */
public abstract class KeyManager {
  /**
   * Keeps the key class this manager handles; it is fixed for the manager's lifetime.
   */
  public KeyManager(final Class keyClass) {
    this.keyClass = keyClass;
  }

  /** Validates a template. */
  public abstract void validateKey(ProtoMessage keyTemplate) throws GeneralSecurityException;

  public abstract ProtoMessage deriveKey(com.google.android.gms.internal.ads.ya keyFormat);

  public abstract ProtoMessage transform(ProtoMessage keyFormat);

  private final Class keyClass;
}
