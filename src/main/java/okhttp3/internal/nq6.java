/*
 * Builds an mq6 from thirteen dependency providers. Each call to z pulls one value from every
 * provider and passes them to the mq6 constructor in field order a through m. Providers a, b, j
 * and l are cast to concrete provider classes and read through their own accessors, while the rest
 * go through the generic z. Nothing is cached here, so each call constructs a new mq6.
 */
package okhttp3.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

public final class nq6 implements n2a {
  private final d3a a;
  
  private final d3a b;
  
  private final d3a c;
  
  private final d3a d;
  
  private final d3a e;
  
  private final d3a f;
  
  private final d3a g;
  
  private final d3a h;
  
  private final d3a i;
  
  private final d3a j;
  
  private final d3a k;
  
  private final d3a l;
  
  private final d3a m;
  
  /**
   * Parameter order must match the argument order used in z, because the fields are passed
   * positionally to mq6.
   */
  public nq6(d3a contextProvider, d3a configProvider, d3a sessionProvider, d3a signalProvider, d3a storageProvider, d3a clockProvider, d3a schedulerProvider, d3a loggerProvider, d3a metricsProvider, d3a dispatcherProvider, d3a executorProvider, d3a clientProvider, d3a reporterProvider) {
    this.a = contextProvider;
    this.b = configProvider;
    this.c = sessionProvider;
    this.d = signalProvider;
    this.e = storageProvider;
    this.f = clockProvider;
    this.g = schedulerProvider;
    this.h = loggerProvider;
    this.i = metricsProvider;
    this.j = dispatcherProvider;
    this.k = executorProvider;
    this.l = clientProvider;
    this.m = reporterProvider;
  }
  
  @Override
  public final Object z() {
    // These casts throw ClassCastException if a provider of a different class is passed in
    // position a, b, j or l.
    Context context = ((jl6)this.a).a();
    zzcbt config = ((zl6)this.b).a();
    zn7 session = (zn7)this.c.z();
    f48 signal = (f48)this.d.z();
    db8 storage = (db8)this.e.z();
    rs7 clock = (rs7)this.f.z();
    la6 scheduler = (la6)this.g.z();
    eo7 logger = (eo7)this.h.z();
    ot7 metrics = (ot7)this.i.z();
    bq5 dispatcher = ((ll6)this.j).a();
    n19 executor = (n19)this.k.z();
    ew8 client = ((vq6)this.l).z();
    hn5 reporter = (hn5)this.m.z();
    // Whether dependencies are shared between the mq6 instances depends on what each provider
    // returns, not on this factory.
    return new mq6(context, config, session, signal, storage, clock, scheduler, logger, metrics, dispatcher, executor, client, reporter);
  }
}
