/*
 * Value holder with two strings and an extras Bundle, all set once by the constructor.
 */
package okhttp3.internal;

import android.os.Bundle;

public final class fb8 {
    public final String b;
    public final Bundle c;
    public final String a;

    public fb8(String name, String action, Bundle extras) {
        this.a = name;
        this.b = action;
        this.c = extras;
    }
}
