/*
 * Parses an FLV stream with a four-state loop in f. State 1 reads the 9-byte file header and
 * creates readers for tag types 8 and 9, state 2 skips bytes, state 3 reads an 11-byte tag header,
 * and state 4 hands the tag body to a reader or skips it. g checks the stream before parsing, h
 * must set output f before f runs, and e picks the state to resume from after a seek.
 */
package okhttp3.internal;

public final class u05 implements yx4 {
    public static final fy4 q = t05.b;
    private s05 o;
    private by4 f;
    private int j;
    /**
     * Reader for type-18 tags; its d() returns the sentinel -9223372036854775807L (Long.MIN_VALUE
     * + 1) while it has no value.
     */
    private final v05 e = new v05();
    private final a09 a = new a09(4);
    private final a09 b = new a09(9);
    private final a09 c = new a09(11);
    private final a09 d = new a09();
    private int g = 1;
    private long i = 0;
    private int k = 0;
    private int l = 0;
    /**
     * Tag timestamp in microseconds: the header's millisecond value times 1000.
     */
    private long m = 0;
    /**
     * Set once f has received a dz4 from b() or an ry4 from a type-18 tag.
     */
    private boolean n = false;
    private y05 p = null;
    private boolean h = false;

    // Reads the current tag body into d, growing its buffer when it is too small.
    private a09 a(zx4 extractorInput) {
        // New size is max(2 × k(), l): with k() 100, l 150 gives 200 and l 250 gives 250.
        // Otherwise the old buffer is reused from position 0.
        if (this.l > this.d.k()) {
            a09 buffer = this.d;
            buffer.e(new byte[Math.max(buffer.k() + buffer.k(), this.l)], 0);
        } else {
            this.d.g(0);
        }
        this.d.f(this.l);
        ((ix4) extractorInput).g(this.d.i(), 0, this.l, false);
        return this.d;
    }

    private void b() {
        if (!this.n) {
            this.f.o(new dz4(-9223372036854775807L, 0L));
            this.n = true;
        }
    }

    @Override // okhttp3.internal.yx4
    public final void e(long position, long timeUs) {
        if (position == 0) {
            this.g = 1;
            this.h = false;
        } else {
            this.g = 3;
        }
        this.j = 0;
    }

    @Override // okhttp3.internal.yx4
    public final int f(zx4 extractorInput, bz4 positionHolder) throws zg6 {
        long seekTimeUs;
        boolean parsed;
        int readData;
        h38.b(this.f);
        // Returns 0 after a tag body is read and -1 when input ends at a header; skipped tags go
        // round the loop again.
        while (true) {
            int currentState = this.g;
            if (currentState != 1) {
                if (currentState != 2) {
                    if (currentState != 3) {
                        if (currentState != 4) {
                            throw new IllegalStateException();
                        }
                        // State 4: hand the tag body to the matching reader or skip it.
                        long offset = 0;
                        // Timestamp given to readers: m plus offset i once h is set; before that
                        // m, or 0 while e has no d() value.
                        if (this.h) {
                            seekTimeUs = this.i + this.m;
                        } else {
                            if (this.e.d() == -9223372036854775807L) {
                                seekTimeUs = 0;
                            } else {
                                seekTimeUs = this.m;
                            }
                        }
                        int type = this.k;
                        if (type == 8 && this.o != null) {
                            b();
                            parsed = this.o.c(a(extractorInput), seekTimeUs);
                            readData = 1;
                        } else if (type == 9 && this.p != null) {
                            b();
                            parsed = this.p.c(a(extractorInput), seekTimeUs);
                            readData = 1;
                        } else if (type != 18 || this.n) {
                            int size = this.l;
                            ((ix4) extractorInput).p(size, false);
                            parsed = false;
                            readData = 0;
                        } else {
                            parsed = this.e.c(a(extractorInput), seekTimeUs);
                            v05 reader = this.e;
                            long metadataTime = reader.d();
                            if (metadataTime != -9223372036854775807L) {
                                this.f.o(new ry4(reader.e(), reader.f(), metadataTime));
                                this.n = true;
                            }
                            readData = 1;
                        }
                        // The first parsed tag fixes i: with no d() value i = -m, so that tag
                        // lands at 0 (m 5,000,000 gives i -5,000,000); otherwise i is 0.
                        if (!this.h && parsed) {
                            this.h = true;
                            if (this.e.d() == -9223372036854775807L) {
                                offset = -this.m;
                            }
                            this.i = offset;
                        }
                        // Every tag body is followed by 4 bytes, which state 2 skips.
                        this.j = 4;
                        this.g = 2;
                        if (readData != 0) {
                            return 0;
                        }
                    } else {
                        // State 3: read the 11-byte tag header.
                        if (!extractorInput.g(this.c.i(), 0, 11, true)) {
                            return -1;
                        }
                        this.c.g(0);
                        // Byte 0 is type k, bytes 1-3 size l, bytes 4-6 the low 24 bits of the ms
                        // timestamp and byte 7 its top 8 bits; low 0x0003E8 with top 0 gives m =
                        // 1,000,000.
                        this.k = this.c.u();
                        this.l = this.c.w();
                        this.m = this.c.w();
                        this.m = (this.c.u() << 24) | this.m;
                        this.m *= 1000;
                        this.c.h(3);
                        this.g = 4;
                    }
                } else {
                    // State 2: skip j bytes before the next tag header.
                    int skipBytes = this.j;
                    ((ix4) extractorInput).p(skipBytes, false);
                    this.j = 0;
                    this.g = 3;
                }
            } else {
                // State 1: read the 9-byte file header and create the readers it announces.
                if (!extractorInput.g(this.b.i(), 0, 9, true)) {
                    return -1;
                }
                this.b.g(0);
                this.b.h(4);
                int flags = this.b.u();
                // Flag bit 0 creates y05 for type 9, bit 2 creates s05 for type 8; readers that
                // already exist are kept.
                boolean lowBitSet = (flags & 1) != 0;
                if ((flags & 4) != 0 && this.o == null) {
                    this.o = new s05(this.f.W(8, 1));
                }
                if (lowBitSet && this.p == null) {
                    this.p = new y05(this.f.W(9, 2));
                }
                this.f.c();
                // Header bytes left after the 9 read, plus the 4 trailing bytes: a size field of 9
                // gives j = 4.
                this.j = (this.b.o() - 9) + 4;
                this.g = 2;
            }
        }
    }

    @Override // okhttp3.internal.yx4
    public final boolean g(zx4 extractorInput) {
        // Accepts only 'FLV', two bytes passing the mask below, then, offset bytes in after r(), 4
        // bytes reading 0.
        byte[] bytes = this.a.i();
        ix4 defaultExtractorInput = (ix4) extractorInput;
        defaultExtractorInput.i(bytes, 0, 3, false);
        this.a.g(0);
        // 4607062 is 0x464C56, the bytes 'F', 'L', 'V'
        if (this.a.w() != 4607062) {
            return false;
        }
        defaultExtractorInput.i(this.a.i(), 0, 2, false);
        this.a.g(0);
        // 250 is binary 11111010, so only bits 0 and 2 of the flags byte, the two reader flags,
        // may be set.
        if ((this.a.y() & 250) != 0) {
            return false;
        }
        defaultExtractorInput.i(this.a.i(), 0, 4, false);
        this.a.g(0);
        int offset = this.a.o();
        extractorInput.r();
        ix4 defaultExtractorInput2 = (ix4) extractorInput;
        defaultExtractorInput2.o(offset, false);
        defaultExtractorInput2.i(this.a.i(), 0, 4, false);
        this.a.g(0);
        return this.a.o() == 0;
    }

    @Override // okhttp3.internal.yx4
    public final void h(by4 extractorOutput) {
        this.f = extractorOutput;
    }
}
