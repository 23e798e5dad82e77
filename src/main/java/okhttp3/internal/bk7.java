/*
 * Holds a name with one of two payloads. a is 1 when built with a String, stored in c, and 2 when
 * built with a gq5, stored in d; the other payload field is null.
 */
package okhttp3.internal;

public final class bk7 {
    public final int a;
    public final String b;
    public final String c;
    public final gq5 d;

    public bk7(String name, String value) {
        a = 1;
        this.b = name;
        this.c = value;
        d = null;
    }

    public bk7(String name, gq5 value) {
        a = 2;
        this.b = name;
        c = null;
        this.d = value;
    }
}
