/*
 * Task of priority 24 whose execute submits sh8.DEFAULT to the held vi9 and returns what that call
 * gives back.
 */
package okhttp3.internal;

public final class th8 implements kk8 {
    private final vi9 source;

    public th8(vi9 source) {
        this.source = source;
    }

    @Override
    public final int getPriority() {
        return 24;
    }

    @Override
    public final vg2 execute() {
        vi9 sourceCopy = this.source;
        return sourceCopy.submit(sh8.DEFAULT);
    }
}
