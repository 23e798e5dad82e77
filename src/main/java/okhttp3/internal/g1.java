package okhttp3.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * An {@link e1} that initiates the request for permissions if needed, skips
 * request if permission has already been granted. Input is the permission name. Result sees if the
 * user accepts the request, returning true if the user grants the permission.
 */
public final class g1 extends e1<String, Boolean> {

    @Override
    public Intent a(Context context, String input) {
        Intent a = f1.a_5.a(new String[] {input});
        return a;
    }

    @Override
    public e1.a<Boolean> b(Context context,
                           String input) {
        e1.a<Boolean> n;
        // A granted permission yields an immediate TRUE result. Null means the request must be
        // launched.
        boolean granted = (androidx.core.content.a.a(context, input) == PackageManager.PERMISSION_GRANTED);
        if (granted) { n = new e1.a<>(Boolean.TRUE); } else { n = null; }
        return n;
    }

    @Override
    public Boolean c(int resultCode, Intent intent) {
        Boolean ret;

        boolean granted = false;
        // A cancelled request or a missing intent counts as denied.
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return Boolean.FALSE;
        }

        int[] grantResults = intent.getIntArrayExtra(
                "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");

        if (grantResults != null) {
            int i = 0;
            int len = (grantResults != null)? grantResults.length : 0;
            // Any single granted entry gives true, and an empty or missing array gives false.
            while (i < len) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                    break;
                }
                i++;
            }
        }

        ret = granted;
        return ret;
    }
}
