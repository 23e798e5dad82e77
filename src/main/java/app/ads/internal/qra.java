/*
 * Contract for a child source as qqa drives it. Listeners are added with c and f and removed with
 * m and l. Callers are attached with k, and e creates an mra for an id.
 */
package app.ads.internal;

import android.os.Handler;

public interface qra {

  void c(Handler handler, yra listener);

  void f(Handler handler, nna eventListener);

  boolean h();

  void i(x26 config);

  x26 d();

  b57 R();

  mra e(ora id, twa allocator, long startPositionUs);

  void l(nna listener);

  void m(yra listener);

  void n(pra mediaSourceCaller);

  void a(pra mediaSourceCaller);

  void j(mra mediaPeriod);

  void Y();

  void k(pra mediaSourceCaller, h4a listener, aha playerId);

  void b(pra mediaSourceCaller);
}
