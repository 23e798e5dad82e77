package okhttp3.internal;

import java.util.List;

/**
 * Validity is decided entirely by o10.q on the whole list.
 */
public final class e10 implements tg2 {
  @Override
  public final boolean isValid(List value) { return o10.q(value); }
}
