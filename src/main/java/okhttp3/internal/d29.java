/*
 * Holder for a partner object, a WebView, a context id, a version string and an e29 content type,
 * plus a list and a map that start empty. Instances come from b() or c(), which differ only in the
 * content type. The private constructor drops its two middle arguments, which both factories pass
 * as null. h() and i() return read-only views of the backing collections.
 */
package okhttp3.internal;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class d29 {
  private final l29 a;
  private final e29 g;
  private final WebView b;
  private final List c;
  private final String f;
  private final String e;
  private final Map d;

  private d29(
      l29 partner,
      WebView webView,
      String unused1,
      List unused2,
      String contextId,
      String version,
      e29 contentType) {

    // c and d are created empty here, and nothing in this class adds to them, so h() and i() start
    // out empty.
    this.c = new ArrayList();
    this.d = new HashMap();
    this.a = partner;
    this.b = webView;
    this.g = contentType;
    this.f = contextId;
    // Field e holds the version the caller supplied.
    this.e = version;
  }

  /**
   * b() builds an HTML instance and c() builds a JAVASCRIPT one. Both keep the version argument.
   */
  public static d29 b(
      l29 partner,
      WebView webView,
      String contextId,
      String version) {

    return new d29(
        partner,
        webView,
        null,
        null,
        contextId,
        version,
        e29.HTML);
  }

  public static d29 c(
      l29 partner,
      WebView webView,
      String contextId,
      String version) {

    return new d29(
        partner,
        webView,
        null,
        null,
        contextId,
        version,
        e29.JAVASCRIPT);
  }

  public final WebView a() {
    return b;
  }

  public final e29 d() {
    return g;
  }

  public final l29 e() {
    return a;
  }

  public final String f() {
    return f;
  }

  public final String g() {
    return e;
  }

  /**
   * Writes through the returned wrapper throw UnsupportedOperationException, and later changes to
   * c are visible through it.
   */
  public final List h() {
    return Collections.unmodifiableList(c);
  }

  public final Map i() {
    return Collections.unmodifiableMap(d);
  }
}
