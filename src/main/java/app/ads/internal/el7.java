/*
 * Exposes one ad's data and actions through the xs5 interface. Reads such as w, t, k and l go to
 * the pg7 content object, while actions, bundle calls and listeners go to the kg7 controller. The
 * ad unit id is held only so that B can return it. h, p and I3 add their own conditions on top of
 * this delegation.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Collections;
import java.util.List;

public final class el7 extends xs5 {
	private final kg7 c;
	private final pg7 d;
	private final String b;
	private final kq7 e;

	public el7(String adUnitId, kg7 controller, pg7 content, kq7 eventTracker) {
		this.b = adUnitId;
		this.c = controller;
		this.d = content;
		this.e = eventTracker;
	}

	@Override
	public final nm7 o() {
		return this.d.W();
	}

	@Override
	public final pq5 m() {
		return this.d.Y();
	}

	@Override
	public final wq5 q() {
		return this.d.a0();
	}

	@Override
	public final e82 x() {
		return fs2.x3(this.c);
	}

	@Override
	public final e82 s() {
		return this.d.i0();
	}

	@Override
	public final String w() {
		return this.d.l0();
	}

	@Override
	public final String t() {
		return this.d.m0();
	}

	@Override
	public final List h() {
		// An empty list is returned unless U holds, even when d.h() has entries but d.X() is null.
		return U() ? this.d.h() : Collections.emptyList();
	}

	@Override
	public final String D() {
		return this.d.e();
	}

	@Override
	public final double k() {
		return this.d.A();
	}

	@Override
	public final String v() {
		return this.d.k0();
	}

	@Override
	public final String y() {
		return this.d.d();
	}

	@Override
	public final tq5 r() {
		return this.c.O().a();
	}

	@Override
	public final String B() {
		return this.b;
	}

	@Override
	public final Bundle l() {
		return this.d.Q();
	}

	@Override
	public final String f() {
		return this.d.b();
	}

	@Override
	public final List C() {
		return this.d.g();
	}

	@Override
	public final void D0() {
		this.c.u();
	}

	@Override
	public final void i() {
		this.c.a();
	}

	@Override
	public final void O2(Bundle bundle) {
		this.c.s(bundle);
	}

	@Override
	public final void v5(Bundle bundle) {
		this.c.n(bundle);
	}

	@Override
	public final boolean r4(Bundle bundle) {
		return this.c.F(bundle);
	}

	@Override
	public final void I() {
		this.c.Z();
	}

	@Override
	public final void L() {
		this.c.o();
	}

	@Override
	public final boolean U() {
		// True only when d.h() has at least one entry and d.X() is not null.
		return (this.d.h().isEmpty() || this.d.X() == null) ? false : true;
	}

	@Override
	public final boolean P() {
		return this.c.C();
	}

	@Override
	public final void y1(uv6 listener) {
		this.c.v(listener);
	}

	@Override
	public final jj7 p() {
		um5 um = gn5.M6;
		// The controller's value is returned only while the gn5.M6 setting read through xl5.c() is
		// true; otherwise the result is null.
		if (!((Boolean) xl5.c().a(um)).booleanValue()) {
			return null;
		}
		return this.c.c();
	}

	@Override
	public final void g3(c07 listener) {
		this.c.j(listener);
	}

	@Override
	public final void I3(vb7 paidEvent) {
		try {
			// The e.e() ping runs only when paidEvent.l() is false. A RemoteException is logged
			// and not rethrown, so c.w still receives the event.
			if (!paidEvent.l()) {
				this.e.e();
			}
		} catch (RemoteException e) {
			bd6.c("Error in making CSI ping for reporting paid event callback", e);
		}
		this.c.w(paidEvent);
	}

	@Override
	public final void J2(vs5 listener) {
		this.c.x(listener);
	}
}
