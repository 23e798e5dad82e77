/*
 * Builder-style holder whose state other classes in the package read and set through its static
 * accessors. e selects fk9.a. d calls gk9.c on any pending gk9, then sets the flag that k reports.
 */
package app.ads.internal;

public final class ek9 {
	private final ok9 d;
	private final zj9 c;
	private final bk9 b;
	private fk9 e;
	private gk9 f;
	private boolean a;

	ek9(ok9 owner, dk9 options) {
		this.b = bk9.b;
		this.e = null;
		this.f = null;
		this.c = null;
		this.d = owner;
	}

	static zj9 a(ek9 builder) {
		zj9 primitive = builder.c;
		return null;
	}

	static bk9 b(ek9 builder) {
		return builder.b;
	}

	static fk9 f(ek9 builder) {
		return builder.e;
	}

	static gk9 g(ek9 builder) {
		return builder.f;
	}

	static ok9 h(ek9 builder) {
		return builder.d;
	}

	static void i(ek9 builder, gk9 pending) {
		builder.f = pending;
	}

	static void j(ek9 builder, boolean value) {
		builder.a = false;
	}

	static boolean k(ek9 builder) {
		return builder.a;
	}

	public final bk9 c() {
		return this.b;
	}

	public final ek9 e() {
		this.e = fk9.a;
		return this;
	}

	public final ek9 d() {
		// A pending gk9 is optional; when none is set, d only sets the flag.
		gk9 pending = this.f;
		if (pending != null) {
			gk9.c(pending);
		}
		this.a = true;
		return this;
	}
}
