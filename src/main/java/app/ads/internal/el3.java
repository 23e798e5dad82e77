/*
 * Wrapper around one value given at construction: get returns it, c reports 1, d reports the
 * value's runtime class, and a does nothing.
 */
package app.ads.internal;

public class el3<T> implements u53<T> {
	protected final T b;

	public el3(T value) {
		this.b = yx2.d(value);
	}

	@Override
	public void a() {
	}

	@Override
	public final T get() {
		return this.b;
	}

	@Override
	public final int c() {
		return 1;
	}

	@Override
	public Class<T> d() {
		return (Class<T>) this.b.getClass();
	}
}
