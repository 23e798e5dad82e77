/*
 * Relays player events to an xia listener on a Handler's thread. Each public method posts a small
 * runnable that carries its arguments together with this object. Each package-private method hands
 * one event straight to the listener with the same arguments. Without a handler, the posting
 * methods do nothing.
 */
package app.ads.internal;

import android.os.Handler;

public final class via {
    private final Handler a;
    private final xia b;

    /**
     * A null listener forces the handler to null, so every posting method becomes a no-op and
     * never reaches a listener.
     */
    public via(Handler handler, xia listener) {
        if (listener == null) {
            handler = null;
        }
        this.a = handler;
        this.b = listener;
    }

    public final void a(Exception e) {
        if (a != null) {
            a.post(new jia(this, e));
        }
    }

    public final void b(Exception exception) {
        if (a != null) {
            a.post(new lia(this, exception));
        }
    }

    public final void c(zia counters) {
        if (a != null) {
            a.post(new fia(this, counters));
        }
    }

    public final void d(zia counters) {
        if (a != null) {
            a.post(new hia(this, counters));
        }
    }

    public final void e(String str, long first, long second) {
        if (a != null) {
            a.post(new ria(this, str, first, second));
        }
    }

    public final void f(String str) {
        if (a != null) {
            a.post(new tia(this, str));
        }
    }

    /**
     * Calls item.a() on the caller's thread before posting, even when no handler is set.
     */
    public final void g(d6a item) {
        item.a();
        if (a != null) {
            a.post(new zha(this, item));
        }
    }

    public final void h(d6a item) {
        if (a != null) {
            a.post(new xha(this, item));
        }
    }

    public final void i(g85 format, f6a evaluation) {
        if (a != null) {
            a.post(new nia(this, format, evaluation));
        }
    }

    /**
     * Calls the listener on the current thread rather than through the handler, so it expects a
     * non-null listener.
     */
    final void j(final Exception e) {
        xia listener = this.b;
        int n = h89.a;
        listener.b(e);
    }

    final void k(final Exception e) {
        xia listener = this.b;
        int n = h89.a;
        listener.g(e);
    }

    final void l(final zia counters) {
        xia listener = this.b;
        int n = h89.a;
        listener.h(counters);
    }

    final void m(final zia counters) {
        xia listener = this.b;
        int n = h89.a;
        listener.i(counters);
    }

    final void n(final String s, final long first, final long second) {
        xia listener = this.b;
        int n = h89.a;
        listener.f(s, first, second);
    }

    final void o(final String s) {
        xia listener = this.b;
        int n = h89.a;
        listener.M(s);
    }

    /**
     * Like g, calls item.a() before handing the item to the listener.
     */
    final void p(final d6a item) {
        item.a();
        xia listener = this.b;
        int n = h89.a;
        listener.e(item);
    }

    final void q(final d6a item) {
        xia listener = this.b;
        int n = h89.a;
        listener.c(item);
    }

    final void r(final g85 format, final f6a evaluation) {
        xia listener = this.b;
        int n = h89.a;
        listener.k(format, evaluation);
    }

    final void s(final long value) {
        xia listener = this.b;
        int n = h89.a;
        listener.a(value);
    }

    final void t(final boolean enabled) {
        xia listener = this.b;
        int n = h89.a;
        listener.j(enabled);
    }

    final void u(final int count, final long first, final long second) {
        xia listener = this.b;
        int n = h89.a;
        listener.d(count, first, second);
    }

    /**
     * Posting counterpart for a single long value; it is dropped without notice when no handler is
     * set.
     */
    public final void v(final long value) {
        if (a != null) {
            a.post(new bia(this, value));
        }
    }

    public final void w(final boolean enabled) {
        if (this.a != null) {
            a.post(new pia(this, enabled));
        }
    }

    /**
     * Carries the count and both longs unchanged into the posted runnable.
     */
    public final void x(final int count, final long first, final long second) {
        if (this.a != null) {
            this.a.post(new dia(this, count, first, second));
        }
    }
}
