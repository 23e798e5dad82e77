/*
 * Listener that holds a wca delegate and casts each incoming event to yca.
 */
package app.ads.internal;

public final class ida implements ii8 {
  public final wca a;

  public ida(wca delegate, boolean flag) {
    this.a = delegate;
  }

  @Override
  public final void a(Object obj) {
    yca event = (yca) obj;
  }
}
