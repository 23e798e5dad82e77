/*
 * Mutable holder of request options, filled through instance setters and read by static accessors
 * that take the instance, giving code in the package access to the private fields. Collections
 * start empty and are never replaced, only added to.
 */
package okhttp3.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class at7 {
  private String o;
  private final HashMap c = new HashMap<>();
  private String l;
  private boolean n;
  private Date g;
  private String h;
  private String k;
  private final HashSet d = new HashSet<>();
  private final Bundle b = new Bundle();
  private final List i = new ArrayList<>();
  private final HashSet a = new HashSet<>();
  /**
   * -1 until a() sets it.
   */
  private int j = -1;
  /**
   * Defaults to 60000, and no setter here changes it.
   */
  private int p = 60000;
  private final HashSet f = new HashSet<>();
  private final Bundle e = new Bundle();
  /**
   * -1 means unset; c() stores 1 for true and 0 for false.
   */
  private int m = -1;

  /**
   * Each static reader returns one private field of the given instance; the collections and
   * bundles come back as the live objects, not copies.
   */
  static boolean d(at7 requestConfig) {
    return requestConfig.n;
  }

  static int e(at7 requestConfig) {
    return requestConfig.j;
  }

  static int f(at7 requestConfig) {
    return requestConfig.p;
  }

  static int g(at7 requestConfig) {
    return requestConfig.m;
  }

  static Bundle h(at7 requestConfig) {
    return requestConfig.e;
  }

  static Bundle i(at7 requestConfig) {
    return requestConfig.b;
  }

  static String j(at7 requestConfig) {
    return requestConfig.o;
  }

  static String k(at7 requestConfig) {
    return requestConfig.h;
  }

  static String l(at7 requestConfig) {
    return requestConfig.k;
  }

  static String m(at7 requestConfig) {
    return requestConfig.l;
  }

  static Date n(at7 requestConfig) {
    return requestConfig.g;
  }

  static HashMap o(at7 requestConfig) {
    return requestConfig.c;
  }

  static HashSet p(at7 requestConfig) {
    return requestConfig.f;
  }

  static HashSet q(at7 requestConfig) {
    return requestConfig.a;
  }

  static HashSet r(at7 requestConfig) {
    return requestConfig.d;
  }

  static List s(at7 requestConfig) {
    return requestConfig.i;
  }

  @Deprecated
  public final void a(int requestCode) {
    this.j = requestCode;
  }

  @Deprecated
  public final void b(boolean autoRefresh) {
    this.n = autoRefresh;
  }

  @Deprecated
  public final void c(boolean flags) {
    this.m = flags ? 1 : 0;
  }

  public final void t(String permission) {
    // Being a set, adding the same string twice keeps one entry.
    this.a.add(permission);
  }

  public final void u(Class dataStoreClass, Bundle parameterNamePrefix) {
    // The bundle is keyed by the class's fully qualified name, so a second call for the same class
    // replaces the first.
    this.b.putBundle(dataStoreClass.getName(), parameterNamePrefix);
  }

  public final void v(String declinedPermission) {
    this.d.add(declinedPermission);
  }

  public final void w(String declinedPermission) {
    this.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
  }

  @Deprecated
  public final void x(Date lastRefreshDate) {
    this.g = lastRefreshDate;
  }
}
