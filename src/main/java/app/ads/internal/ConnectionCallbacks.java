/*
 * Opens a single connection to a Play services client and, once it is connected, sends one request
 * built from the payload and then disconnects. connectClient starts the connection, and the client
 * later calls onConnected, which submits a zzfoy wrapping the payload's h() value. All flag
 * changes happen under one lock, and the two flags make both the connect and the submission happen
 * at most once per instance.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.f6;
import com.google.android.gms.internal.ads.zzfoy;

final class ConnectionCallbacks implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    private final GmsServiceClient service;
    private final f6 payload;
    private final Object lock = new Object();
    /**
     * Set by the first connectClient call, so later calls never start a second connection.
     */
    private boolean connectRequested = false;
    /**
     * Set by the first onConnected, so a repeated callback returns without sending again.
     */
    private boolean connected = false;

    ConnectionCallbacks(Context context, Looper looper, f6 payload) {
        this.payload = payload;
        this.service = new GmsServiceClient(context, looper, this, this, 12800000);
    }

    /**
     * Desconectar client do service
     */
    private final void disconnectClient() {
        synchronized (this.lock) {
            if (this.service.isConnected() || this.service.isConnecting()) {
                this.service.disconnect();
            }
            Binder.flushPendingCommands();
        }
    }

    final void connectClient() {
        synchronized (this.lock) {
            if (!connectRequested) {
                connectRequested = true;
                service.checkAvailabilityAndConnect();
            }
        }
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks
    public final void onConnected(Bundle bundle) {
        synchronized (this.lock) {
            if (this.connected) {
                return;
            }
            this.connected = true;
            try {
                this.service.getService().submitRequest(new zzfoy(this.payload.h()));
            } catch (Exception unused) {

            } finally {
                // Runs whether the submit succeeded or threw; Java locks are reentrant, so taking
                // the lock again inside disconnectClient does not block.
                disconnectClient();
            }
        }
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient.BaseConnectionCallbacks
    public final void onConnectionSuspended(int cause) {
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener
    public final void onConnectionFailed(ConnectionResult result) {
    }
}
