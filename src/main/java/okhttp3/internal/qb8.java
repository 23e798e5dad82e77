/*
 * Stateless singleton callback that casts its argument to mk6 and calls A on it.
 */
package okhttp3.internal;

public final class qb8 implements jr8 {

    public static final qb8 a = new qb8();

    private qb8() {
    }

    @Override
    public final void a(Object o) {
        ((mk6) o).A();
    }
}
