/*
 * Sends listener notifications through a Handler. Each public method posts a runnable built from
 * this instance and the call's arguments. The package-private methods g through p call the
 * matching ew4 method directly on the current thread. When no listener is given, the handler is
 * dropped, so every posting method does nothing.
 */
package okhttp3.internal;

import android.os.Handler;
import android.os.SystemClock;

public final class dw4 {
   private final Handler a;
   private final ew4 b;

   public dw4(Handler handler, ew4 listener) {
      // Keeping the handler only when a listener exists means each null check on a also covers a
      // missing listener. A null handler with a listener set also turns posting off.
      this.a = listener == null?null:handler;
      this.b = listener;
   }

   public final void a(String name, long time, long duration) {
      if(this.a != null) {
         this.a.post(new tv4(this, name, time, duration));
      }

   }

   public final void b(String name) {
      if(this.a != null) {
         this.a.post(new cw4(this, name));
      }

   }

   public final void c(d6a counters) {
      // counters.a() runs on the calling thread before the null check, so it runs even when
      // nothing is posted.
      counters.a();
      if(this.a != null) {
         this.a.post(new bw4(this, counters));
      }

   }

   public final void d(int count, long elapsed) {
      if(this.a != null) {
         this.a.post(new vv4(this, count, elapsed));
      }

   }

   public final void e(d6a counters) {
      if(this.a != null) {
         this.a.post(new zv4(this, counters));
      }

   }

   public final void f(g85 format, f6a evaluation) {
      if(this.a != null) {
         this.a.post(new aw4(this, format, evaluation));
      }

   }

   /**
    * These direct calls dereference b without a check, so calling them on an instance built with a
    * null listener throws NullPointerException.
    */
   final void g(String name, long time, long duration) {
      int ignored = h89.a;
      this.b.N0(name, time, duration);
   }

   final void h(String name) {
      int ignored = h89.a;
      this.b.K0(name);
   }

   final void i(d6a counters) {
      counters.a();
      int ignored = h89.a;
      this.b.P0(counters);
   }

   final void j(int count, long elapsed) {
      int ignored = h89.a;
      this.b.R0(count, elapsed);
   }

   final void k(d6a counters) {
      int ignored = h89.a;
      this.b.L0(counters);
   }

   final void l(g85 format, f6a evaluation) {
      int ignored = h89.a;
      this.b.T0(format, evaluation);
   }

   final void m(Object output, long time) {
      int ignored = h89.a;
      this.b.O0(output, time);
   }

   final void n(long time, int count) {
      int ignored = h89.a;
      this.b.S0(time, count);
   }

   final void o(Exception error) {
      int ignored = h89.a;
      this.b.Q0(error);
   }

   final void p(wq7 size) {
      int ignored = h89.a;
      this.b.M0(size);
   }

   public final void q(Object output) {
      if(this.a != null) {
         // The timestamp is read when q is called, not when the handler later runs the task.
         long time = SystemClock.elapsedRealtime();
         this.a.post(new wv4(this, output, time));
      }

   }

   public final void r(long time, int count) {
      if(this.a != null) {
         this.a.post(new xv4(this, time, count));
      }

   }

   public final void s(Exception error) {
      if(this.a != null) {
         this.a.post(new yv4(this, error));
      }

   }

   public final void t(wq7 size) {
      if(this.a != null) {
         this.a.post(new uv4(this, size));
      }

   }
}
