package app.ads.internal;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

/**
 * A domain name service that resolves IP addresses for host names.
 */
public interface Dns {

  /**
   * Returns the IP addresses of {@code hostname}.
   */
  List<InetAddress> lookup(String hostname);

  /**
   * A DNS that uses {@link InetAddress#getAllByName} to ask the underlying operating system to
   * lookup IP addresses.
   */
  Dns SYSTEM = new Dns() {
    @Override public List<InetAddress> lookup(String hostname) {
      // A null hostname is reported as UnknownHostException, so callers handle only one failure
      // type.
      if (hostname == null) throw rethrow(new UnknownHostException("hostname == null"));
      try {
        // A NullPointerException from the system lookup is turned into UnknownHostException, with
        // the original kept as its cause.
        return Arrays.asList(InetAddress.getAllByName(hostname));
      } catch (NullPointerException e) {
        UnknownHostException unknownHostException =
            new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
        unknownHostException.initCause(e);
        throw rethrow(unknownHostException);
      } catch (UnknownHostException e) {
        throw rethrow(e);
      }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased, so the checked exception escapes a signature that does not declare it.
      // Nothing is ever returned.
      throw (T) thrown;
    }
  };
}
