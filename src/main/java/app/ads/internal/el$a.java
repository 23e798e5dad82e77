/*
 * Folding step that adds each element to the accumulated context. A yk element is first replaced
 * by the value of its t().
 */
package app.ads.internal;

final class el$a extends df2<dl> implements f02<dl, dl.b, dl> {
    public static final el$a d = new el$a();

    el$a() {
        super(2);
    }

    @Override
    public final dl invoke(dl context, dl.b element) {
        if (!(element instanceof yk)) {
            return context.w(element);
        }
        return context.w(((yk) element).t());
    }
}
