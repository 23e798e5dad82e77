/*
 * Gives each thread its own Mac, because a Mac object keeps state between calls. On a thread's
 * first get, it obtains a Mac through xx9.c using ly9.b and initializes it with ly9.c; a
 * GeneralSecurityException is rethrown as IllegalStateException.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

final class ky9 extends ThreadLocal<Mac> {
  final ly9 a;

  ky9(ly9 owner) {
    a = owner;
  }

  @Override
  protected final Mac initialValue() {
    try {
      Mac instance = (Mac) xx9.c.a(ly9.b(a));
      instance.init(ly9.c(a));
      return instance;
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
