package okhttp3.internal;

/**
 * Factory that builds a new nx6 from nine providers on every z() call.
 */
public final class e07 implements n2a {
  private final d3a a;
  private final d3a b;
  private final d3a c;
  private final d3a d;
  private final d3a e;
  private final d3a f;
  private final d3a g;
  private final d3a h;
  private final d3a i;

  public e07(
      d3a accountProvider,
      d3a sessionProvider,
      d3a configProvider,
      d3a settingsProvider,
      d3a firebaseProvider,
      d3a dispatcherProvider,
      d3a storeProvider,
      d3a clockProvider,
      d3a messageProvider) {
    this.a = accountProvider;
    this.b = sessionProvider;
    this.c = configProvider;
    this.d = settingsProvider;
    this.e = firebaseProvider;
    this.f = dispatcherProvider;
    this.g = storeProvider;
    this.h = clockProvider;
    this.i = messageProvider;
  }

  @Override
  public final nx6 z() {
    // Some providers are cast to concrete types and read through a(), while others go through z().
    zu8 account = ((ky6) a).a();
    ku8 session = ((hy6) b).a();
    s37 config = (s37) c.z();
    f47 settings = (f47) d.z();
    vr8 firebase = ((la7) e).a();
    j27 dispatcher = ((k27) this.f).z();
    y77 store = (y77) g.z();
    j47 clock = ((k47) h).z();
    mb7 message = (mb7) i.z();
    // The argument order must match the nx6 constructor, because every parameter is a positional
    // dependency.
    return new nx6(account, session, config, settings, firebase, dispatcher, store, clock, message);
  }
}
