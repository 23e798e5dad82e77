/*
 * Key manager for the Mac primitive. register adds the singleton to KeyRegistry and records
 * KEY_TYPE with the global Config. createPrimitive walks every key record in every keyset. For
 * each record whose settings are a MacKey, it checks that the prefix derived from the record's
 * bytes equals the key's own output prefix, then wraps the whole keyset data in a MacWrapper.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;

final class MacKeyManager implements KeyManager {
   private static final MacKeyManager INSTANCE = new MacKeyManager();
   private static final KeyTypeInfo KEY_TYPE = KeyTypeInfo.create(KeySerializer.INSTANCE, MacKeyProto.class, Mac.class);

   public static void register() throws GeneralSecurityException {
      KeyRegistry.registerKeyManager(INSTANCE);
      Config.getInstance().registerKeyType(KEY_TYPE);
   }

   @Override
   public final Object createPrimitive(KeysetData keyData) throws GeneralSecurityException {
      Iterator iterator = keyData.getKeysets().iterator();

      while(iterator.hasNext()) {
         // Each element returned by getKeysets is itself a list of KeyRecord.
         for (KeyRecord record : (List<KeyRecord>)iterator.next()) {
            // Records whose settings are not a MacKey skip the prefix check.
            if (record.getSettings() instanceof MacKey) {
               MacKey macKey = (MacKey)record.getSettings();
               OutputPrefix prefix = OutputPrefix.fromBytes(record.getBytes());
               // A single mismatch stops creation of the primitive with a GeneralSecurityException
               // that names both prefixes.
               if (!prefix.equals(macKey.getOutputPrefix())) {
                  throw new GeneralSecurityException("Mac Key with parameters " + macKey.getParameters() + " has wrong output prefix (" + macKey
                     .getOutputPrefix().toString() + ") instead of (" + prefix.toString() + ")");
               }
            }
         }
      }

      return new MacWrapper(keyData, null);
   }

   @Override
   public final Class getKeyClass() {
      return Mac.class;
   }

   @Override
   public final Class getPrimitiveClass() {
      return Mac.class;
   }
}
