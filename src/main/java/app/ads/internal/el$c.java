/*
 * Folding step that reports whether any element seen so far is a yk; once found is true, it stays
 * true.
 */
package app.ads.internal;

final class el$c extends df2 implements f02 {
    public static final el$c d = new el$c();

    el$c() {
        super(2);
    }

    public final Boolean b(boolean found, dl.b element) {
        return Boolean.valueOf(found || (element instanceof yk));
    }

    @Override
    public Object invoke(Object found, Object element) {
        return b((Boolean) found, (dl.b) element);
    }
}
