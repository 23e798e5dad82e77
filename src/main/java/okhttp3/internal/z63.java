/*
 * Interface for objects exposing a Play services Status through B.
 */
package okhttp3.internal;

import com.google.android.gms.common.api.Status;

public interface z63 {
  Status B();
}
