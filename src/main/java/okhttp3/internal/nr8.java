/*
 * Holds a u17 that is resolved on demand and read under the instance lock. Since a always passes
 * null to c, every a call resolves the value again through the resolver and replaces the stored
 * one. c then builds the result from the stored value's provider.
 */
package okhttp3.internal;

public final class nr8 implements yr8 {
  private u17 a;
  
  @Override
  public final vg2 a(zr8 env, xr8 resolver, Object deps) {
    return c(env, resolver, null);
  }
  
  @Override
  public final u17 n() {
    synchronized (this) {
      return this.a;
    } 
  }
  
  public final vg2 c(zr8 env, xr8 resolver, u17 resolved) {
    synchronized (this) {
      if (resolved != null) {
        this.a = resolved;
      } else {
        // With no value given, the resolver is asked for env.b and the result of o() becomes the
        // new stored value, replacing any earlier one.
        this.a = (u17)resolver.a(env.b).o();
      } 
      yy6 provider = this.a.z();
      // The provider's own j output is fed back into its i method while the lock is still held.
      return provider.i(provider.j());
    } 
  }
}
