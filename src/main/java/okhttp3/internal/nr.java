/*
 * Callback contract with twenty-two methods, each taking an xr context plus view, data, index,
 * name or state arguments. The constant a is the default implementation. Each of its methods
 * forwards to one static method of mr and passes this instance as the first argument, followed by
 * the original arguments in the same order.
 */
package okhttp3.internal;

import android.net.Uri;
import android.view.View;

public interface nr {
  /**
   * Every method of this default instance is forwarded to mr, so its behaviour is decided entirely
   * by those static helpers.
   */
  public static final nr a = new nr() {
      // Method letters and helper letters do not match: a goes to mr.t and b goes to mr.i. Any
      // change to a signature must be checked against this table entry by entry.
      @Override
      public void a(xr context, View view, s50 groupInfo, String name) {
        mr.t(this, context, view, groupInfo, name);
      }
      
      @Override
      public void b(xr context, View view, pt data) {
        mr.i(this, context, view, data);
      }
      
      @Override
      public void c(xr context, View view, pt data, String name) {
        mr.e(this, context, view, data, name);
      }
      
      @Override
      public void d(xr context, View view, pt data, String name) {
        mr.c(this, context, view, data, name);
      }
      
      @Override
      public void e(xr context, int index) {
        mr.p(this, context, index);
      }
      
      @Override
      public void f(xr context, View view, so1 state, String name) {
        mr.v(this, context, view, state, name);
      }
      
      @Override
      public void g(xr context, View view, s50 groupInfo) {
        mr.s(this, context, view, groupInfo);
      }
      
      @Override
      public void h(xr context, kt0 item, int index, String name) {
        mr.k(this, context, item, index, name);
      }
      
      @Override
      public void i(xr context, View view, pt data) {
        mr.d(this, context, view, data);
      }
      
      // The deprecated j is still forwarded, to mr.l, just like the other methods.
      @Override
      public void j(xr context, int index, String name, Uri uri) {
        mr.l(this, context, index, name, uri);
      }
      
      @Override
      public void k(xr context, ec0 range, int start, int end, String name) {
        mr.g(this, context, range, start, end, name);
      }
      
      @Override
      public void l(xr context) {
        mr.q(this, context);
      }
      
      @Override
      public void m(xr context, View view, pt data) {
        mr.o(this, context, view, data);
      }
      
      @Override
      public void n(xr context, pt data) {
        mr.r(this, context, data);
      }
      
      // scale is a boxed Float that is handed to mr.n as is, so a null value reaches the helper.
      @Override
      public void o(xr context, View view, Float scale) {
        mr.n(this, context, view, scale);
      }
      
      @Override
      public void p(xr context, View view, pt data, String name) {
        mr.j(this, context, view, data, name);
      }
      
      @Override
      public void q(xr context, View view, pt data) {
        mr.b(this, context, view, data);
      }
      
      // checked is a boxed Boolean, so null is a possible value and is passed through to mr.f
      // unchanged.
      @Override
      public void r(xr context, View view, pt data, Boolean checked) {
        mr.f(this, context, view, data, checked);
      }
      
      @Override
      public void s(xr context) {
        mr.h(this, context);
      }
      
      @Override
      public void t(xr context, int index, pt data) {
        mr.a(this, context, index, data);
      }
      
      @Override
      public void u(xr context, View view, so1 state) {
        mr.u(this, context, view, state);
      }
      
      @Override
      public void v(xr context, int index, String name, pt data) {
        mr.m(this, context, index, name, data);
      }
    };
  
  void h(xr context, kt0 item, int index, String name);
  
  void n(xr context, pt data);
  
  /**
   * Although deprecated, j remains abstract, so every implementation must still provide it.
   */
  @Deprecated
  void j(xr context, int index, String name, Uri uri);
  
  /**
   * The Float parameter type allows callers to pass null.
   */
  void o(xr context, View view, Float scale);
  
  void l(xr context);
  
  void s(xr context);
  
  void v(xr context, int index, String name, pt data);
  
  /**
   * The Boolean parameter type allows callers to pass null.
   */
  void r(xr context, View view, pt data, Boolean checked);
  
  void a(xr context, View view, s50 groupInfo, String name);
  
  void f(xr context, View view, so1 state, String name);
  
  void d(xr context, View view, pt data, String name);
  
  void c(xr context, View view, pt data, String name);
  
  void b(xr context, View view, pt data);
  
  void m(xr context, View view, pt data);
  
  void i(xr context, View view, pt data);
  
  void p(xr context, View view, pt data, String name);
  
  void g(xr context, View view, s50 groupInfo);
  
  void e(xr context, int index);
  
  void u(xr context, View view, so1 state);
  
  void q(xr context, View view, pt data);
  
  /**
   * Takes an ec0 range together with separate start and end ints.
   */
  void k(xr context, ec0 range, int start, int end, String name);
  
  void t(xr context, int index, pt data);
}
