package okhttp3.internal;

public final class d30 implements j14 {
  @Override
  public final boolean a(Object raw) {
    return m30.D((Long) raw);
  }
}
