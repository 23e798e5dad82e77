/*
 * Resource decoder that accepts every File and wraps it unchanged in a FileResource, ignoring the
 * requested width, height and options.
 */
package app.ads.internal;

import java.io.File;

public class FileResourceDecoder implements ResourceDecoder<File, File> {
   @Override
   public Resource<File> decode(File source, int width, int height, Options options) {
      return new FileResource(source);
   }

   @Override
   public boolean handles(File source, Options options) {
      return true;
   }
}
