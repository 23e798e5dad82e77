/*
 * Static string helpers that treat null and empty strings alike. The class logger and a no-op log
 * sink are set up once when the class loads.
 */
package okhttp3.internal;

import java.util.logging.Logger;

final class NullableStrings {
  private static final LogSink NO_OP;
  private static final Logger logger;

  private static final class NoOpLogSink implements LogSink {
  }

  static {
    Logger classLogger = Logger.getLogger(NullableStrings.class.getName());
    logger = classLogger;
    NO_OP = createNoOp();
  }

  private NullableStrings() {
  }

  /**
   * Example: "" and null both give null, while "a" comes back unchanged.
   */
  static String nullIfEmpty(String value) {
    if (isNullOrEmpty(value)) {
      return null;
    }
    return value;
  }

  private static LogSink createNoOp() {
    return new NoOpLogSink();
  }

  static boolean isNullOrEmpty(String value) {
    return value == null || value.isEmpty();
  }
}
