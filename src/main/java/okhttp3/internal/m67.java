/*
 * Singleton x77 whose accept casts its argument to nc8 and calls onAdClicked on it.
 */
package okhttp3.internal;

public final class m67 implements x77 {
    public static final m67 INSTANCE = new m67();

private m67() {
        super();
    }

    @Override
    public final void accept(Object obj) {
        ((nc8) obj).onAdClicked();
    }
}
