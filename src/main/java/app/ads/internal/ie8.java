/*
 * Provider whose z gathers a cg8, an iv8 config, a Context and an hc6 from its four dependencies
 * and returns a new ge8.
 */
package app.ads.internal;

import android.content.Context;

public final class ie8 implements n2a {
  private final d3a a;
  private final d3a b;
  private final d3a c;
  private final d3a d;

  public ie8(d3a dependency1, d3a dependency2, d3a dependency3, d3a dependency4) {
    this.a = dependency1;
    this.b = dependency2;
    this.c = dependency3;
    this.d = dependency4;
  }

  @Override
  public final Object z() {
    cg8 source = (cg8) this.a.z();
    // b and c are cast to concrete types and read directly rather than through z.
    iv8 config = ((e27) this.b).a();
    jl6 ctxProvider = (jl6) this.c;
    Context ctx = ctxProvider.a();
    hc6 clientBuilder = (hc6) this.d.z();
    return new ge8(source, config, ctx, clientBuilder);
  }
}
