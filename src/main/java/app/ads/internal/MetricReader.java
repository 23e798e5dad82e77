/*
 * Read-only accessors for one metric as a count, flag, long, double or text.
 */
package app.ads.internal;

public interface MetricReader {
  long getCount();

  boolean isFlagSet();

  long getLongValue();

  double getDoubleValue();

  String getText();
}
