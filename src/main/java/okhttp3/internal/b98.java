/*
 * Caches g48 entries by name. The first call for a name builds one from templateFactory.c(name,
 * json) and a new d68; later calls return the cached entry and ignore their json. Access is
 * synchronized on this.
 */
package okhttp3.internal;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class b98 implements f48 {
   private final zn7 templateFactory;
   private final Map<String, g48> cache;

   public b98(zn7 templateFactory) {
      this.templateFactory = templateFactory;
      this.cache = new HashMap<>();
   }

   @Override
   public final g48 a(String name, JSONObject json) {
      synchronized (this) {
         g48 template = this.cache.get(name);
         if (template == null) {
            gw8 wrapper = this.templateFactory.c(name, json);
            template = new g48(wrapper, new d68(), name);
            this.cache.put(name, template);
         }

         return template;
      }
   }
}
