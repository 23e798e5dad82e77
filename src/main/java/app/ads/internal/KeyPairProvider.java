package app.ads.internal;

/** Provides a public and a private handle. */
public abstract class KeyPairProvider extends Primitive {
  /** Returns the public handle. */
  public abstract PublicHandle getPublicHandle();

  /** Returns the private handle. */
  public abstract PrivateHandle getPrivateHandle();
}
