/*
 * Chains the fv7 audio processors of a into a pipeline. a() walks every processor to work out the
 * chain's output format. c() keeps only the processors reporting p() and gives each one an output
 * buffer; e() then pushes input through them and b() reads from the last buffer. d() signals end
 * of input to the first active processor, that end travels down through j() as each processor
 * drains, and g() reports when the last one has ended and been emptied. f() resets every processor
 * and all state.
 */
package okhttp3.internal;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class xr7 {
    /**
     * Holds the output buffer of each active processor, indexed like b; processor i reads c[i-1],
     * and the first processor reads the caller's input.
     */
    private ByteBuffer[] c;
    private final ed9 a;
    /**
     * The active processors from a, in order, rebuilt by c().
     */
    private final List<fv7> b;
    /**
     * d is the format in effect since the last c(); e is the pending output format computed by
     * a().
     */
    private zs7 d;
    private zs7 e;
    /**
     * Set once end of input has been queued; after that, e() ignores input and d() does nothing.
     */
    private boolean f;

    public xr7(ed9 filterList) {
        this.a = filterList;
        this.b = new ArrayList<fv7>();
        this.c = new ByteBuffer[0];
        this.d = this.e = zs7.e;
        this.f = false;
    }

    /**
     * Returns -1 when no processor is active, so loops over 0..i() run zero times.
     */
    private final int i() {
        return this.c.length - 1;
    }

    // Keeps feeding the active processors until none of them consumes input or produces output.
    private final void j(ByteBuffer byteBuffer) {
        int progress;
        do {
            progress = 0;
            int nextIndex = 0;
            while (nextIndex <= this.i()) {
                int index = nextIndex++;
                // A processor whose previous output is still unread is skipped, so that output is
                // not overwritten.
                if (this.c[index].hasRemaining()) continue;
                fv7 audioFilter = this.b.get(index);
                // An ended processor passes end of stream to its successor; the last processor has
                // no successor, so nothing is signalled for it.
                if (audioFilter.o()) {
                    if (this.c[index].hasRemaining() || index >= this.i()) continue;
                    fv7 nextFilter = this.b.get(index + 1);
                    nextFilter.n();
                    continue;
                }
                // Each later processor reads its predecessor's output; the first reads the
                // caller's buffer, or the empty fv7.a once that buffer is drained.
                ByteBuffer input = index > 0 ? this.c[index - 1] : (byteBuffer.hasRemaining() ? byteBuffer : fv7.a);
                long remainingBefore = input.remaining();
                audioFilter.a(input);
                this.c[index] = audioFilter.z();
                // Progress means input was consumed or output produced; for example, consuming 0
                // bytes but emitting 512 still forces another pass.
                long consumed = remainingBefore - input.remaining();
                if (consumed <= 0L && !this.c[index].hasRemaining()) continue;
                progress |= 1;
            }
        } while (progress != 0);
    }

    /**
     * Throws for the unset format zs7.e. Each processor receives the format left by the last
     * active processor before it, and inactive ones (p() false) leave the format unchanged. The
     * result waits in e until the next c().
     */
    public final zs7 a(zs7 audioFormat) throws bu7 {
        if (audioFormat.equals(zs7.e)) {
            throw new bu7("Unhandled input format:", audioFormat);
        }
        zs7 audioFormat2 = audioFormat;
        int n = 0;
        while (n < this.a.size()) {
            fv7 audioFilter = (fv7)this.a.get(n);
            zs7 audioFormat3 = audioFilter.b(audioFormat2);
            if (audioFilter.p()) {
                // An active processor must not report the unset format.
                h38.f(!audioFormat3.equals(zs7.e));
                audioFormat2 = audioFormat3;
            }
            ++n;
        }
        this.e = audioFormat2;
        return audioFormat2;
    }

    /**
     * Returns the empty fv7.a when nothing is active. Otherwise it returns pending output, first
     * running j with empty input when the last buffer is drained.
     */
    public final ByteBuffer b() {
        if (!this.h()) {
            return fv7.a;
        }
        ByteBuffer byteBuffer = this.c[this.i()];
        if (byteBuffer.hasRemaining()) {
            return byteBuffer;
        }
        this.j(fv7.a);
        return this.c[this.i()];
    }

    /**
     * A() runs on every processor before p() is read; the pending format e becomes the current
     * one.
     */
    public final void c() {
        this.b.clear();
        this.d = this.e;
        this.f = false;
        int n = 0;
        while (n < this.a.size()) {
            fv7 audioFilter = (fv7)this.a.get(n);
            audioFilter.A();
            if (audioFilter.p()) {
                this.b.add(audioFilter);
            }
            ++n;
        }
        // Each active processor's initial output from z() seeds its slot.
        this.c = new ByteBuffer[this.b.size()];
        int index = 0;
        while (index <= this.i()) {
            this.c[index] = this.b.get(index).z();
            ++index;
        }
    }

    public final void d() {
        // Only the first call counts, and only when a processor is active; f blocks repeats.
        if (!(!this.h() || this.f)) {
            this.f = true;
            this.b.get(0).n();
        }
    }

    public final void e(ByteBuffer byteBuffer) {
        // Input is dropped when nothing is active or end of input has already been queued.
        if (!(!this.h() || this.f)) {
            this.j(byteBuffer);
        }
    }

    /**
     * Two chains are equal when they hold the same processor instances, compared by identity, in
     * the same order; buffers, formats and flags are ignored.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof xr7)) {
            return false;
        }
        xr7 other = (xr7)object;
        if (this.a.size() != other.a.size()) {
            return false;
        }
        int n = 0;
        while (n < this.a.size()) {
            if (this.a.get(n) != other.a.get(n)) {
                return false;
            }
            ++n;
        }
        return true;
    }

    /**
     * Resets every processor, active or not, with A() and then l(), and returns to the
     * unconfigured state; a() and c() must run again before reuse.
     */
    public final void f() {
        int n = 0;
        while (n < this.a.size()) {
            fv7 audioFilter = (fv7)this.a.get(n);
            audioFilter.A();
            audioFilter.l();
            ++n;
        }
        this.c = new ByteBuffer[0];
        this.d = this.e = zs7.e;
        this.f = false;
    }

    /**
     * True only after d(), once the last active processor reports o() and its output has been
     * fully read.
     */
    public final boolean g() {
        return this.f && this.b.get(this.i()).o() && !this.c[this.i()].hasRemaining();
    }

    public final boolean h() {
        return !this.b.isEmpty();
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }
}
