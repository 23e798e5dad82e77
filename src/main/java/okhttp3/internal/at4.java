package okhttp3.internal;

import android.content.Intent;

final class at4 extends bt4 {
    final Intent b;
    final dg2 c;

    /**
     * Constructs an <code>at4</code>.
     *
     * @param intent the intent of the activity to launch, may be null.
     * @param activity the component which starts the activity.
     * @param requestCode not used.
     */
    at4(Intent intent, dg2 activity, int requestCode) {
        this.b = intent;
        this.c = activity;
    }

    /**
     * Does nothing without an intent. The request code sent is always 2; the constructor's
     * requestCode is not kept.
     */
    @Override
    public final void a() {
        if (b != null) {
            c.startActivityForResult(b, 2);
        }
    }
}
