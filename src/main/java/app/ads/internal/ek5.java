/*
 * Pushback stream with a one-byte buffer. Its close first calls hk5.e on the owner's c field, then
 * closes the wrapped stream.
 */
package app.ads.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

final class ek5 extends PushbackInputStream {
	final fk5 b;

	ek5(fk5 owner, InputStream inputStream, int size) {
		super(inputStream, 1);
		this.b = owner;
	}

	@Override
	public final synchronized void close() throws IOException {
		hk5.e(this.b.c);
		super.close();
	}
}
