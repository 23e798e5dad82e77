/*
 * Builds one string from a throwable's message and each message along its cause chain, one per
 * line.
 */
package okhttp3.internal;

public final class au1 {
  public static final String a(Throwable $this$fullMessage) {
    return au1.b($this$fullMessage);
  }

  private static final String b(Throwable $this$buildMessage) {
    StringBuilder result = new StringBuilder();
    result.append($this$buildMessage.getMessage());
    // For example, "a" caused by "b" yields "a\nb"; a null message appends as the text "null".
    for (Throwable cause = $this$buildMessage.getCause();
        cause != null;
        cause = cause.getCause()) {
      result.append('\n');
      result.append((cause.getMessage()));
    }

    String string = (result.toString());
    bc2.g((Object)string, (String)"result.toString()");
    return string;
  }
}
