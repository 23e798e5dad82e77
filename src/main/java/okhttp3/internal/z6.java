/*
 * Typed eh2 subclass for AssetFileDescriptor that opens the content Uri read-only through the
 * ContentResolver, reports AssetFileDescriptor.class as its type, and closes the descriptor in c.
 */
package okhttp3.internal;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class z6 extends eh2<AssetFileDescriptor> {
  public z6(ContentResolver resolver, Uri uri) {
    super(resolver, uri);
  }

  @Override
  public Class<AssetFileDescriptor> a() {
    return AssetFileDescriptor.class;
  }

  @Override
  protected void c(AssetFileDescriptor assetFileDescriptor)
      throws IOException {
    assetFileDescriptor.close();
  }

  @Override
  protected AssetFileDescriptor e(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {
    AssetFileDescriptor afd = contentResolver.openAssetFileDescriptor(uri, "r");
    // openAssetFileDescriptor can return null, and this check turns that case into the same
    // FileNotFoundException type, naming the Uri.
    if (afd == null) {
      throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }
    return afd;
  }
}
