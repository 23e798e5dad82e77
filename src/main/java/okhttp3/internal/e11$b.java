package okhttp3.internal;

/**
 * Callback that maps each orientation value onto the view's horizontal flag.
 */
final class e11$b extends df2 implements sz1 {
    final j21 val$d;

    e11$b(j21 view) {
        super(1);
        this.val$d = view;
    }

    public final void b(d11.f.d orientation) {
        bc2.h(orientation, "orientation");
        // Only HORIZONTAL makes the view horizontal; every other value makes it vertical.
        this.val$d.setHorizontal(orientation == d11.f.d.HORIZONTAL);
    }

    @Override
    public Object invoke(Object obj) {
        b((d11.f.d) obj);
        return pz3.a;
    }
}
