package okhttp3.internal;

import java.util.Map;

/**
 * Handles a GMSG.httpTrack message, which fires an http track to the given URL.
 */
public final class au5 implements bv5 {
  public static final au5 a = new au5();

  private au5() {
  }

  /**
   * The URL comes from parameter "u". If it is missing, a message is logged and no request is
   * made. The webView must be an fk6 and an rk6.
   */
  @Override
  public final void a(Object webView, Map params) {
    fk6 webViewOnStack = (fk6) webView;
    bv5 defaultListener = av5.a;
    String url = (String) params.get("u");
    if (url == null) {
      bd6.g(("URL missing from httpTrack GMSG."));
    } else {
      new jb6(webViewOnStack.getContext(),
          ((rk6) webViewOnStack).v().d, url).b();
    }
  }
}
