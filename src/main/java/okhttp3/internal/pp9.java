/*
 * Passes a throwable and an int code unchanged to the yw9 constructor.
 */
package okhttp3.internal;

// Exception wrapper
public final class pp9 extends yw9 {
    public pp9(Throwable throwable, int i) {
        super(throwable, i);
    }
}
