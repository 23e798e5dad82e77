/*
 * Provides the config string from un8.c: a and z each read it afresh, pass it to v2a.b and return
 * it.
 */
package okhttp3.internal;

public final class xn8 implements n2a {
  private final un8 a;

  public xn8(un8 configSource) {
    this.a = configSource;

  }


  public final String a() {
    String config = a.c();
    v2a.b(config);

    return config;
  }

  @Override
  public final Object z() {
    String config =  a.c();
    v2a.b(config);
    return config;

  }
}
