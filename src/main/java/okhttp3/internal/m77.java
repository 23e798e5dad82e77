/*
 * Singleton x77 whose accept casts its argument to jc8 and calls onEvent.
 */
package okhttp3.internal;

public final class m77 implements x77 {
    public static final m77 INSTANCE = new m77();

private m77() {
        super();
    }

    @Override
    public final void accept(Object obj) {
        ((jc8) obj).onEvent();
    }
}
