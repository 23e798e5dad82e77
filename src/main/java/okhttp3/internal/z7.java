/*
 * Base for a chain of continuations, each holding the completion it hands its result to. e runs i
 * for the current step and wraps the returned value, or any thrown exception, through y63.a. It
 * then calls the j hook and moves on to the completion, looping while that completion is another
 * z7 and passing the final result to any other kind.
 */
package okhttp3.internal;

import java.io.Serializable;

public abstract class z7 implements ok<Object>, ol, Serializable {
  private final ok<Object> b;

  public z7(ok<Object> completion) {
    this.b = completion;
  }

  // Resumes this continuation and its completions in a loop instead of recursively.
  @Override
  public final void e(Object result) {
    ok next = this;

    while(true) {
      kn.b(next);
      z7 current = (z7)next;
      ok completion = current.b;
      bc2.e(completion);

      try {
        result = current.i(result);
        // A result identical to cc2.c() means this step suspended, so the loop returns without
        // calling j or touching the completion.
        if (result == cc2.c()) {
          return;
        }

        result = y63.a(result);
      } catch (Throwable exception) {
        y63.a companion = y63.b;
        // Exceptions from i become a b73.a failure value instead of propagating, so the completion
        // still receives a result.
        result = y63.a(b73.a(exception));
      }

      // j runs after each step that returned or threw, but not after one that suspended.
      current.j();
      if (!(completion instanceof z7)) {
        completion.e(result);
        return;
      }

      next = completion;
    }
  }

  protected void j() {
  }

  @Override
  public ol d() {
    ok<Object> completion = this.b;
    // Returns null when the completion is not an ol.
    return completion instanceof ol ? (ol)completion : null;
  }

  public final ok<Object> g() {
    return b;
  }

  public StackTraceElement h() {
    return jn.d(this);
  }

  public ok<pz3> b(Object value, ok<?> completion) {
    bc2.h(completion, "completion");
    // The default always throws, so only subclasses that override b support it.
    throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
  }

  protected abstract Object i(Object result);

  @Override
  public String toString() {
    StringBuilder resultSb = new StringBuilder()
            .append("Continuation at ");
    Object stackTraceElement = this.h();
    // Falls back to the class name when h yields null.
    if (stackTraceElement == null) {
      stackTraceElement = this.getClass().getName();
    }
    return resultSb
            .append(stackTraceElement)
            .toString();
  }
}
