/*
 * Declares a callback that receives reported data as an Android Bundle.
 */
package app.ads.internal;

import android.os.Bundle;

public interface jf4 {
    void reportData(Bundle data);
}
