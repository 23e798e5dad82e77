package okhttp3.internal;

import java.util.List;

/**
 * Validity is decided entirely by h00.E on the whole list.
 */
public final class e00 implements tg2 {
  @Override
  public final boolean isValid(List value) { return h00.E(value); }
}
