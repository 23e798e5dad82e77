/*
 * Handles the result of a native ad load for request c. On failure it converts the Throwable into
 * a zze, passes it to the factory's listener, posts hd8 to the loader's executor, logs it and
 * calls u on helper a. On success it hands the response to a and posts gd8, all while holding the
 * loader's lock. In both cases c is marked with its outcome. It is then sent through callback b,
 * or through the loader's n19 reporter.
 */
package app.ads.internal;

import com.google.android.gms.ads.internal.client.zze;

final class id8 implements fi9 {
  final jd8 e;
  final bd8 a;
  final k19 b;
  final x09 c;
  final ve7 d;

  id8(jd8 loader, bd8 helper, k19 callback, x09 request, ve7 adapterFactory) {
    this.e = loader;
    this.a = helper;
    this.b = callback;
    this.c = request;
    this.d = adapterFactory;
  }

  @Override
  public final void a(Throwable err) {
    ve7 adapterFactory = this.d;
    zze serializableError = adapterFactory.a().a(err);
    adapterFactory.b().b0(serializableError);
    jd8 loader = this.e;
    jd8.b(loader).c().execute(new hd8(this, serializableError));
    fw8.b(serializableError.d, err, "NativeAdLoader.onFailure");
    this.a.u();
    // Callback b is used only when the wo5.c flag is on and b is non-null. A null b falls back to
    // the reporter even when the flag is on.
    if (((Boolean) wo5.c.e()).booleanValue() && this.b != null) {
      k19 cb = this.b;
      cb.c(serializableError);
      x09 req = this.c;
      req.d(err);
      req.H0(false);
      cb.a(req);
      cb.g();
    } else {
      jd8 owner = this.e;
      x09 req = this.c;
      n19 reporter = jd8.d(owner);
      req.g(serializableError);
      req.d(err);
      req.H0(false);
      reporter.b(req.s());
    }
  }

  @Override
  public final void b(Object result) {
    jd8 loader = this.e;
    ox6 response = (ox6) result;
    // Success handling is serialized with any other code that synchronizes on the same jd8
    // instance.
    synchronized (loader) {
      response.e().a(jd8.c(this.e).d());
      this.a.b(response);
      jd8.b(this.e).c().execute(new gd8(this));
      if (((Boolean) wo5.c.e()).booleanValue() && this.b != null) {
        k19 cb = this.b;
        cb.f(response.h().b);
        cb.e(response.c().p());
        x09 req = this.c;
        req.H0(true);
        cb.a(req);
        cb.g();
      } else {
        jd8 owner = this.e;
        x09 req = this.c;
        n19 reporter = jd8.d(owner);
        req.c(response.h().b);
        req.a0(response.c().p());
        req.H0(true);
        reporter.b(req.s());
      }
    }
  }
}
