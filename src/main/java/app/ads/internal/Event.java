/*
 * Holds a named, timestamped event with its own map of parameters. The constructor copies the
 * given map, so later edits to the caller's map do not reach the event. setParam with a null value
 * removes the key. equals and hashCode use name, timestamp and params together.
 */
package app.ads.internal;

import java.util.HashMap;
import java.util.Map;

public final class Event {
   private String name;
   private final long timestamp;
   private final Map params;

   public Event(String name, long timestamp, Map params) {
      this.name = name;
      this.timestamp = timestamp;
      // A null params argument leaves the map empty instead of failing.
      this.params = new HashMap();
      if (params != null) {
         this.params.putAll(params);
      }
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public final Event clone() {
      // Copies the map, so the clone's key set can change on its own, but parameter values are the
      // same objects in both events.
      return new Event(this.name, this.timestamp, new HashMap(this.params));
   }

   /**
    * Returns null both for a missing key and for a key whose stored value is null.
    */
   public final Object getParam(String key) {
      Object value;
      if (this.params.containsKey(key)) {
         value = this.params.get(key);
      } else {
         value = null;
      }

      return value;
   }

   public final String getName() {
      return this.name;
   }

   /**
    * Returns the internal map itself, so changes made through it alter this event and its hash
    * code.
    */
   public final Map getParams() {
      return this.params;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Event)) {
         return false;
      } else {
         Event event = (Event)other;
         if (this.timestamp != event.timestamp) {
            return false;
         } else if (!this.name.equals(event.name)) {
            return false;
         } else {
            return this.params.equals(event.params);
         }
      }
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setParam(String key, Object value) {
      if (value == null) {
         this.params.remove(key);
      } else {
         this.params.put(key, value);
      }
   }

   @Override
   public final int hashCode() {
      // The name must be non-null, or hashCode and equals throw NullPointerException.
      int nameHash = this.name.hashCode();
      long timestamp = this.timestamp;
      // The 64-bit timestamp is folded to an int by XORing its high and low halves, the same way
      // Long.hashCode does, then combined with the name and params using multiplier 31.
      return (nameHash * 31 + (int)(timestamp ^ timestamp >>> 32)) * 31 + this.params.hashCode();
   }

   @Override
   public final String toString() {
      return "Event{name='" + this.name + '\'' + ", timestamp=" + this.timestamp + ", params=" + this.params.toString() + '}';
   }
}
