package okhttp3.internal;

public interface xna {

  xna a = new pna();

  /** @deprecated Use {@link #a} instead. */
  @Deprecated xna b = xna.a;

  int a(g85 value);
}
