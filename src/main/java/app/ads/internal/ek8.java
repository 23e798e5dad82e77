/*
 * Provider that takes a cs8 from its d3a provider on every call and wraps it in a new dk8.
 */
package app.ads.internal;

public final class ek8 implements n2a {
	private final d3a a;

	public ek8(d3a provider) {
		this.a = provider;
	}

	@Override
	public final Object z() {
		cs8 value = (cs8) a.z();
		return new dk8(value);
	}
}
