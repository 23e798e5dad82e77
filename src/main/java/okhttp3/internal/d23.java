package okhttp3.internal;

public final class d23 {
  // Android resource identifier.
  public final static int a;

  static {
    // This must stay in step with the app's generated resource table.
    a = 2131886704;
  }
}
