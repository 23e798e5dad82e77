/*
 * Abstract base for a task that is its own continuation: results come in through e, and final
 * states reach i0, which calls the empty z0 hook on failure or the empty A0 hook on a value. When
 * initParentJob is true, the constructor first links the parent stored under xc2.A1 in the
 * context.
 */
package okhttp3.internal;

public abstract class g<T> extends ed2 implements ok<T>, ll {
    private final dl d;

    public g(dl context, boolean initParentJob, boolean active) {
        super(active);
        if (initParentJob) {
            this.X(context.a(xc2.A1));
        }
        // d is the context combined with this object through w, so getContext and f return a
        // context that contains this instance.
        this.d = context.w(this);
    }

    @Override
    protected String E() {
        String msg = ln.a(this) + " was cancelled";
        return msg;
    }

    protected void z0(Throwable cause, boolean handled) { }

    protected void A0(T value) { }

    @Override
    public final void e(Object result) { Object data = b0(nh.d(result, null, 1, null)); if (data == fd2.b) { return; } y0(data); }

    protected void y0(Object state) { s(state); }

    // Completion with a jh state is a failure, anything else is the result value.
    @Override
    protected final void i0(Object state) {
        if (state instanceof jh) { z0(((jh)(jh)state).a, ((jh)(jh)state).a()); } else { A0((T)state); }
    }

    @Override
    public final void W(Throwable exception) { jl.a(d, exception); }

    @Override
    public dl f() { return this.d; }

    @Override
    public boolean b() { return super.b(); }

    @Override
    public final dl getContext() { return this.d; }

    @Override
    public String d0() {
        String coroutineName = el.b(d);
        if (coroutineName == null) { return super.d0(); }
        // If the context has a name such as load, the text becomes "load": followed by the base
        // text.
        return '"' + coroutineName + "\":" + super.d0();
    }

    public final <R> void B0(pl startMode, R receiver, f02<? super R, ? super ok<? super T>, ? extends Object> block) { startMode.e(block, receiver, this); }
}
