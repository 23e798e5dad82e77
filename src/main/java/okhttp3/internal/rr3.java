/*
 * Holds an int, an fr and a View. The constructor hands div and view, each with its name, to bc2.h
 * before storing them, and the getters return the fr and the View.
 */
package okhttp3.internal;

import android.view.View;

final class rr3 {

    private final int a;
    private final fr b;
    private final View c;

    public rr3(int i, fr div, View view) {
        bc2.h(div, "div");
        bc2.h(view, "view");
        this.a = i;
        this.b = div;
        this.c = view;
    }

    public final fr a() {
        return b;
    }

    public final View b() {
        return c;
    }
}
