/*
 * Casts the client to n47 and the task source to ds3, then calls E2 on the client's service with
 * zza(null, null) and an hfa holding the stored rha and the completion.
 */
package okhttp3.internal;

import com.google.android.gms.appset.zza;

public final class fca
implements v43 {
    public final rha a;

    public fca(rha value) {
        this.a = value;
    }

    @Override
    public final void accept(Object client, Object taskSource) {
        rha value = this.a;
        com.google.android.gms.common.internal.b gmsClient = (n47)client;
        ds3 completion = (ds3)taskSource;
        ((gh9)gmsClient.getService()).E2(new zza(null, null), new hfa(value, completion));
    }
}
