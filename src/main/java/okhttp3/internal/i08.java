/*
 * Factory whose z() builds a new h08 from a Context, objects from the first two providers, a fresh
 * m08, a p08 from the fifth provider, the shared pd6.a value and a fresh z66.
 */
package okhttp3.internal;

import android.content.Context;

public final class i08 implements n2a {
   private final d3a a;
   private final d3a b;
   private final d3a c;
   private final d3a d;
   private final d3a e;
   private final d3a f;
   private final d3a g;

   public i08(
         d3a contextProvider, d3a firstServiceProvider, d3a secondServiceProvider, d3a thirdServiceProvider, d3a fourthServiceProvider, d3a fifthServiceProvider, d3a sixthServiceProvider
   ) {
      this.a = contextProvider;
      this.b = firstServiceProvider;
      this.c = secondServiceProvider;
      this.d = thirdServiceProvider;
      this.e = fourthServiceProvider;
      this.f = fifthServiceProvider;
      this.g = sixthServiceProvider;
   }

   @Override
   public final Object z() {
      // The context provider must be a jl6 and the fifth provider a q08, or these casts throw
      // ClassCastException.
      Context context = ((jl6)this.a).a();
      Object firstService = this.b.z();
      Object secondService = this.c.z();
      // The m08 and z66 are made new on every z() call, so no two h08 instances share them.
      m08 holder = new m08();
      p08 service = ((q08)this.e).z();
      vi9 defaults = pd6.a;
      // pd6.a passes through v2a.b before it reaches the h08 constructor.
      v2a.b(defaults);
      z66 placeholder = new z66();
      return new h08(context, (em8)firstService, (cm8)secondService, holder, service, defaults, placeholder);
   }
}
