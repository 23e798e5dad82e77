/*
 * Callback pair for an sb call: b takes the call with an IOException, and a takes it with a
 * response.
 */
package okhttp3.internal;

import java.io.IOException;

public interface vb {
    void b(sb call, IOException e);
    void a(sb call, okhttp3.n response);
}
