/*
 * Callable that blocks on futures a, b and c in that order and builds a uz7 from their cast
 * results; a failure or interrupt in any get propagates to the caller.
 */
package okhttp3.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class lz7 implements Callable {
  public final vg2 a;
  public final vg2 b;
  public final vg2 c;

  public lz7(vg2 first, vg2 second, vg2 third) {
    this.a = first;
    this.b = second;
    this.c = third;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    return new uz7((k08) a.get(), (JSONObject) b.get(), (q66) c.get());
  }
}
