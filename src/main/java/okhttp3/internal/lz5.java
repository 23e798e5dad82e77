/*
 * Calls a named JavaScript function and exposes its outcome as a future. b gets a promise from the
 * engine and attaches two callbacks built from this invoker, the argument and the result. The
 * static d files a pending call under a random UUID and sends the engine a JSON object holding
 * that id and the serialized argument.
 */
package okhttp3.internal;

import java.util.UUID;

import org.json.JSONObject;

public final class lz5 implements xy5 {
  private final ty5 c;
  private final zy5 a;
  private final String d;
  private final az5 b;

  lz5(ty5 engine, String functionName, az5 argSerializer, zy5 callback) {
    this.c = engine;
    this.d = functionName;
    this.b = argSerializer;
    this.a = callback;
  }

  static zy5 c(lz5 invoker) {
    return invoker.a;
  }

  // Registers a pending call under a fresh id and sends it with its arguments to the JS engine.
  static void d(lz5 invoker, ny5 promise, uy5 jsEngine, Object arg, ud6 result) {
    try {
      xpa.r();
      String requestId = UUID.randomUUID().toString();
      av5.o.c(requestId, new kz5(invoker, promise, result));
      JSONObject payload = new JSONObject();
      payload.put("id", requestId);
      payload.put("args", invoker.b.b(arg));
      jsEngine.b1(invoker.d, payload);
      return;
    } catch (Exception e) {
      try {
        result.d(e);
        bd6.e("Unable to invokeJavascript", e);
      } finally {
        promise.g();
      }
      return;
    }
  }

  @Override // okhttp3.internal.xy5
  public final vg2 a(Object arg) {
    return b(arg);
  }

  @Override // okhttp3.internal.xy5
  public final vg2 b(Object arg) {
    ud6 result = new ud6();
    ny5 promise = c.b(null);
    nx7.k("callJs > getEngine: Promise created");
    promise.e(new iz5(this, promise, arg, result), new jz5(this, result, promise));
    return result;
  }
}
