/*
 * Completion callback for one ad unit's request: a reports a failure and l reports a success. Both
 * run under the shared lock b. Each logs the outcome through rs7.k, updates two owner-held
 * trackers, marks the x09 record, hands its s() to the n19 tracker and completes the callback with
 * FALSE or TRUE.
 */
package app.ads.internal;

final class qs7 extends lw5 {

  final x09 e;


  final ud6 f;


  final String c;


  final long d;


  final Object b;


  final rs7 g;


  qs7(rs7 owner, Object lock, String adUnitId, long startTimeMillis, x09 record, ud6 callback) {
    this.g = owner;
    this.b = lock;
    this.c = adUnitId;
    this.d = startTimeMillis;
    this.e = record;
    this.f = callback;
  }


  @Override
  public final void a(String errorMessage) {
    synchronized (this.b) {
      rs7.k(
          this.g,
          this.c,
          false,
          errorMessage,
          (int) (
              xpa.b().b() - this.d));
      // The failure path tags the ad unit with "error" in both trackers, while the success path
      // calls d and a0 on them instead.
      rs7.d(this.g).b(this.c, "error");
      rs7.c(this.g).b(this.c, "error");
      n19 tracker = rs7.e(this.g);
      x09 record = this.e;
      // The error message is stored on the record before it is marked false and snapshotted with
      // s().
      record.M(errorMessage);
      record.H0(false);
      tracker.b(record.s());
      this.f.c(Boolean.FALSE);
    }
  }


  @Override
  public final void l() {
    synchronized (this.b) {
      rs7.k(
          this.g,
          this.c,
          true,
          "",
          (int) (
              xpa.b().b() - this.d));
      rs7.d(this.g).d(this.c);
      rs7.c(this.g).a0(this.c);
      n19 tracker = rs7.e(this.g);
      x09 record = this.e;
      record.H0(true);
      tracker.b(record.s());
      this.f.c(Boolean.TRUE);
    }
  }
}
