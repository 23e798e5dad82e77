/*
 * Buffers writes for an nl3 sink. Every write method first appends to the ia object b and then
 * calls Q(), which passes the count reported by b.c() on to d when that count is positive. flush()
 * and close() instead pass everything b.size() reports. Once close() has run, c is true: every
 * write, Q() and flush() then throw IllegalStateException, while a second close() does nothing.
 */
package okhttp3.internal;

import java.nio.ByteBuffer;

public final class q33 implements la {

    /**
     * Downstream sink; it receives bytes only through Q(), flush() and close().
     */
    public final nl3 d;
    public final ia b;
    /**
     * Closed flag, set only by close(), and set there even when writing to or closing d fails.
     */
    public boolean c;

    public q33(nl3 sink) {
        bc2.h(sink, "sink");
        this.d = sink;
        this.b = new ia();
    }

    @Override
    public ia C() {
        return this.b;
    }

    @Override
    public String toString() {
        return "buffer(" + this.d + ')';
    }

    @Override
    public la write(byte[] source) {
        bc2.h(source, "source");
        if (!this.c) {
            this.b.write(source);
            // Returns this through Q(), so writes can be chained, e.g. write(bytes).writeInt(1).
            return this.Q();
        } else {
            throw new IllegalStateException("closed".toString());
        }
    }

    @Override
    public int write(ByteBuffer source) {
        bc2.h(source, "source");
        if (!this.c) {
            // Returns the byte count that b.write reported, not what Q() passed on to d.
            int result = this.b.write(source);
            this.Q();
            return result;
        } else {
            throw new IllegalStateException("closed".toString());
        }
    }

    @Override
    public long K(cm3 source) {
        bc2.h(source, "source");
        long totalBytesRead = 0L;

        long readCount;
        // Reads from source into b, asking for up to 8192 bytes per call, and calls Q() after each
        // read until read returns -1. For example, reads of 8192, then 100, then -1 return 8292;
        // the -1 is never added.
        for (; (readCount = source.read(this.b, 8192)) != -1L; totalBytesRead += readCount) {
            this.Q();
        }

        return totalBytesRead;
    }

    @Override
    public la Q() {
        if (!this.c) {
            // Only the b.c() count is written, so any bytes in b beyond it wait for a later Q(),
            // flush() or close(); a count of zero writes nothing.
            long byteCount = this.b.c();
            if (byteCount > 0L) {
                this.d.write(this.b, byteCount);
            }

            return this;
        } else {
            throw new IllegalStateException("closed".toString());
        }
    }

    @Override
    public void close() {
        if (!this.c) {
            // thrown keeps the first failure: a write error wins over a later close error, and d
            // is still closed when the write failed.
            Throwable thrown = null;

            try {
                if (this.b.size() > 0L) {
                    this.d.write(this.b, this.b.size());
                }
            } catch (Throwable writeError) {
                thrown = writeError;
            }

            try {
                this.d.close();
            } catch (Throwable closeError) {
                if (thrown == null) {
                    thrown = closeError;
                }
            }

            // Marked closed before rethrowing, so a second call does not retry a failed close.
            this.c = true;
            if (thrown != null) {
                throw sneakyThrow(thrown);
            }
        }
    }

    @Override
    public void flush() {
        if (!this.c) {
            // Unlike Q(), this hands d the full size of b and then flushes d itself.
            if (this.b.size() > 0L) {
                this.d.write(this.b, this.b.size());
            }

            this.d.flush();
        } else {
            throw new IllegalStateException("closed".toString());
        }
    }

    @Override
    public boolean isOpen() {
        return !this.c;
    }

    @Override
    public okio.b timeout() {
        return this.d.timeout();
    }

    @Override
    public ia D() {
        return this.b;
    }

    @Override
    public void write(ia source, long byteCount) {
        bc2.h(source, "source");
        if (!this.c) {
            this.b.write(source, byteCount);
            this.Q();
        } else {
            throw new IllegalStateException("closed".toString());
        }
    }

    @Override
    public la write(byte[] source, int offset, int byteCount) {
        bc2.h(source, "source");
        if (!this.c) {
            this.b.write(source, offset, byteCount);
            return this.Q();
        } else {
            throw new IllegalStateException("closed".toString());
        }
    }

    @Override
    public la writeShort(int s) {
        if (!this.c) {
            this.b.writeShort(s);
            return this.Q();
        } else {
            throw new IllegalStateException("closed".toString());
        }
    }

    @Override
    public la writeByte(int b) {
        if (!this.c) {
            this.b.writeByte(b);
            return this.Q();
        } else {
            throw new IllegalStateException("closed".toString());
        }
    }

    @Override
    public la writeInt(int i) {
        if (!this.c) {
            this.b.writeInt(i);
            return this.Q();
        } else {
            throw new IllegalStateException("closed".toString());
        }
    }

    @Override
    public la Y(String string) {
        bc2.h(string, "string");
        if (!this.c) {
            this.b.Y(string);
            return this.Q();
        } else {
            throw new IllegalStateException("closed".toString());
        }
    }

    @Override
    public la d0(long v) {
        if (!this.c) {
            this.b.d0(v);
            return this.Q();
        } else {
            throw new IllegalStateException("closed".toString());
        }
    }

    @Override
    public la D0(gb byteString) {
        bc2.h(byteString, "byteString");
        if (!this.c) {
            this.b.D0(byteString);
            return this.Q();
        } else {
            throw new IllegalStateException("closed".toString());
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
