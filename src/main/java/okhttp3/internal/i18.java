/*
 * Factory creating a new h18 from the context supplied by a jl6 provider.
 */
package okhttp3.internal;

public final class i18 implements n2a {
   private final d3a a;

   public i18(d3a contextProvider) {
      this.a = contextProvider;
   }

   @Override
   public final h18 z() {
      return new h18(((jl6)this.a).a());
   }
}
