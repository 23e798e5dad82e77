/*
 * Binder proxy for the remote mediation adapter listener named in the constructor. Each callback
 * takes a parcel from N0, writes its arguments in declaration order and sends it with E2 under a
 * fixed transaction code. The receiving side reads the parcel in the same order for that code, so
 * changing a code or the write order breaks the call.
 */
package okhttp3.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbxc;

public final class m06 extends ug5 implements o06 {
  m06(IBinder binder) {
    // The descriptor passed to ug5 names the remote interface that these transactions target.
    super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
  }

  @Override // okhttp3.internal.o06
  public final void z3(zze client) {
    Parcel p0 = N0();
    // zze arguments are written through wg5.d and listener or item objects through wg5.f, rather
    // than through plain Parcel writes.
    wg5.d(p0, client);
    E2(24, p0);
  }

  @Override // okhttp3.internal.o06
  public final void i() {
    // Methods without arguments send the parcel from N0 as is.
    E2(20, N0());
  }

  @Override // okhttp3.internal.o06
  public final void W(String resultCode) {
    Parcel p0 = N0();
    p0.writeString(resultCode);
    E2(21, p0);
  }

  @Override // okhttp3.internal.o06
  public final void A1(zze client) {
    Parcel p0 = N0();
    wg5.d(p0, client);
    E2(23, p0);
  }

  @Override // okhttp3.internal.o06
  public final void o1(int code, String resultCode) {
    Parcel p0 = N0();
    // The int is written before the string, and the remote side must read them in this order.
    p0.writeInt(code);
    p0.writeString(resultCode);
    E2(22, p0);
  }

  @Override // okhttp3.internal.o06
  public final void m4(int value) {
    throw null;
  }

  @Override // okhttp3.internal.o06
  public final void v() {
    E2(4, N0());
  }

  @Override // okhttp3.internal.o06
  public final void O() {
    E2(13, N0());
  }

  @Override // okhttp3.internal.o06
  public final void t() {
    E2(5, N0());
  }

  @Override // okhttp3.internal.o06
  public final void c(int errorCode) {
    Parcel p0 = N0();
    p0.writeInt(errorCode);
    E2(3, p0);
  }

  @Override // okhttp3.internal.o06
  public final void w() {
    E2(6, N0());
  }

  @Override // okhttp3.internal.o06
  public final void h() {
    E2(11, N0());
  }

  @Override // okhttp3.internal.o06
  public final void w4(String tag, String resultCode) {
    // Both strings share one parcel, with the tag first and the result code second.
    Parcel p0 = N0();
    p0.writeString(tag);
    p0.writeString(resultCode);
    E2(9, p0);
  }

  @Override // okhttp3.internal.o06
  public final void W2(sr5 listener, String resultCode) {
    Parcel p0 = N0();
    wg5.f(p0, listener);
    p0.writeString(resultCode);
    E2(10, p0);
  }

  @Override // okhttp3.internal.o06
  public final void x() {
    E2(8, N0());
  }

  @Override // okhttp3.internal.o06
  public final void l() {
    E2(2, N0());
  }

  @Override // okhttp3.internal.o06
  public final void X4(v76 item) {
    Parcel p0 = N0();
    wg5.f(p0, item);
    E2(16, p0);
  }

  @Override // okhttp3.internal.o06
  public final void I() {
    E2(15, N0());
  }

  @Override // okhttp3.internal.o06
  public final void k() {
    E2(1, N0());
  }

  @Override // okhttp3.internal.o06
  public final void C() {
    E2(18, N0());
  }

  @Override // okhttp3.internal.o06
  public final void N4(zzbxc data) {
    throw null;
  }
}
