package app.ads.internal;

import java.security.GeneralSecurityException;

/** Interface that has same signature as {@link java.util.function.Supplier}. */
public interface ValueSupplier8 {
  /** @see java.util.function.Supplier#get() */
  Object get() throws GeneralSecurityException;
}
