/*
 * Exception for an expression whose evaluation overflowed an integer. The message puts the
 * expression in brackets: "a+b" gives "Failed to evaluate [a+b]. Integer overflow.".
 */
package okhttp3.internal;

public final class fb2 extends gu1 {
    private final String b;

    public fb2(String expression, Exception exception, int mask, yn marker) {
        // Bit 2 of mask turns the exception into null.
        this(expression, (mask & 2) != 0 ? null : exception);
    }

    // Checks the expression before the superclass constructor runs.
    private static String requireExpression(String expression) {
        // Runs inside the super call, so the expression is checked before the message is built.
        bc2.h(expression, "expression");
        return expression;
    }

    public fb2(String expression, Exception exception) {
        super("Failed to evaluate [" + requireExpression(expression) + "]. Integer overflow.", exception);
        this.b = expression;
    }
}
