/*
 * Abstract base with one string accessor; its public constructor ignores its yn argument.
 */
package okhttp3.internal;

public abstract class kd2 {

    private kd2() {
    }

    public kd2(yn marker) {
        this();
    }

    public abstract String a();
}
