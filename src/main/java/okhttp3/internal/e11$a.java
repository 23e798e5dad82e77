package okhttp3.internal;

/**
 * Callback that pushes each colour value emitted by the expression into the view.
 */
final class e11$a extends df2 implements sz1 {
    final j21 val$d;

    e11$a(j21 view) {
        super(1);
        this.val$d = view;
    }

    public final void b(int color) {
        this.val$d.setDividerColor(color);
    }

    @Override
    public Object invoke(Object obj) {
        // Any Number is accepted, and only its int value is used.
        b(((Number) obj).intValue());
        return pz3.a;
    }
}
