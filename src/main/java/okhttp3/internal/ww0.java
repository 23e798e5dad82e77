package okhttp3.internal;

import java.util.List;

public final class ww0 implements tg2 {
    @Override
    public final boolean isValid(List items) {
        return yw0.b(items);
    }
}
