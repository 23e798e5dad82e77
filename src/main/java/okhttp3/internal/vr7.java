package okhttp3.internal;

import android.content.Context;

/**
 * b and c return vr7, so calls can be chained before A() yields the wr7.
 */
public interface vr7 {

    public wr7 A();

    public vr7 b(Context context);

    public vr7 c(aw5 options);


}
