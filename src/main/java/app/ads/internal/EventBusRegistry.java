/*
 * Keeps decoder registrations grouped into named buckets and returns them in bucket order.
 * register appends a registration to its bucket; on first use it creates the bucket and appends
 * its name to the order. getHandlers and getRegisteredTypes walk the buckets in that order and
 * keep the entries whose input type accepts the data class and whose output type fits the resource
 * class. setEventOrder reorders the buckets without dropping any, every method locks on the
 * instance, and each query builds a new list.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventBusRegistry {

  /**
   * Bucket order: both query methods iterate this list, so a name placed earlier yields its
   * results earlier.
   */
  private final List<String> eventNames = new ArrayList<String>();

  private final Map<String, List<Registration<?, ?>>> handlersByEvent = new HashMap<String, List<Registration<?, ?>>>();

  private static class Registration<T, R> {

    private final Class<T> inputType;

    final Class<R> outputType;

    final ResourceDecoder<T, R> handler;

    public Registration(Class<T> inputClass, Class<R> outputClass, ResourceDecoder<T, R> decoder) {
      this.inputType = inputClass;
      this.outputType = outputClass;
      this.handler = decoder;
    }

    /**
     * Example: an entry from Object to String matches (Integer.class, CharSequence.class), because
     * Object accepts Integer and a String is a CharSequence.
     */
    public boolean matches(Class<?> dataClass, Class<?> resourceClass) {
      return this.inputType.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.outputType);
    }
  }

  /**
   * register calls this while it already holds the lock; the nested synchronized block re-enters
   * the same monitor.
   */
  private List<Registration<?, ?>> getOrCreateHandlers(String eventName) {
    synchronized (this) {
      if (!eventNames.contains(eventName)) {
        eventNames.add(eventName);
      }
      List<Registration<?, ?>> handlers = handlersByEvent.get(eventName);
      if (handlers == null) {
        handlers = new ArrayList<Registration<?, ?>>();
        handlersByEvent.put(eventName, handlers);
      }
      return handlers;

    }

  }

  public <T, R> void register(String eventName, ResourceDecoder<T, R> handler, Class<T> inputType,
                              Class<R> outputType) {
    synchronized (this) {
      getOrCreateHandlers(eventName).add(new Registration<T, R>(inputType, outputType, handler));
    }
  }

  public <T, R> List<ResourceDecoder<T, R>> getHandlers(Class<T> dataClass, Class<R> resourceClass) {
    synchronized (this) {
      List<ResourceDecoder<T, R>> handlers = new ArrayList<ResourceDecoder<T, R>>();
      for (String eventName : eventNames) {
        List<Registration<?, ?>> eventHandlers = handlersByEvent.get(eventName);
        if (eventHandlers == null) continue;

        for (Registration<?, ?> uncheckedRegistration : eventHandlers) {
          // The cast is unchecked; matches then compares the stored classes at runtime before a
          // handler is added.
          Registration<T, R> entry = (Registration<T, R>) uncheckedRegistration;
          if (entry.matches(dataClass, resourceClass)) {
            handlers.add(entry.handler);
          }
        }
      }

      return handlers;

    }
  }

  public synchronized <T, R> List<Class<R>> getRegisteredTypes(Class<T> dataClass, Class<R> resourceClass) {
    List<Class<R>> types = new ArrayList<Class<R>>();
    for (String eventName : eventNames) {
      List<Registration<?, ?>> eventHandlers = handlersByEvent.get(eventName);
      if (eventHandlers == null) continue;

      for (Registration<?, ?> uncheckedRegistration : eventHandlers) {
        Registration<T, R> entry = (Registration<T, R>) uncheckedRegistration;
        // Each output type is added only once, even when several buckets register it.
        if (entry.matches(dataClass, resourceClass) && !types.contains(entry.outputType)) {
          types.add(entry.outputType);
        }
      }
    }

    return types;
  }

  /**
   * Example: with the order [a, b, c], setEventOrder([c, x]) gives [c, x, a, b]. The listed names
   * come first, followed by the earlier names that were not listed, in their old order.
   */
  public void setEventOrder(List<String> eventOrder) {
    synchronized (this) {
      List<String> previousNames = new ArrayList<String>(eventNames);
      eventNames.clear();
      eventNames.addAll(eventOrder);
      for (String event : previousNames) {
        if (!eventOrder.contains(event)) {
          eventNames.add(event);
        }
      }

    }
  }

}
