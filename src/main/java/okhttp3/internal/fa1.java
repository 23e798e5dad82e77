/*
 * A tab item source that holds a list and returns it after passing it through ia1.c.
 */
package okhttp3.internal;

import java.util.List;

public final class fa1 implements com.yandex.div.internal.widget.tabs.c.g {
    public final List a;

    public fa1(List items) {
        this.a = items;
    }

    @Override
    public final List a() {
        return ia1.c(this.a);
    }
}
