/*
 * Converter from String to Uri using Uri.parse, with not-null checks on both the input and the
 * returned Uri. Uri.parse does not validate its input, so malformed text still yields a Uri.
 */
package app.ads.internal;

import android.net.Uri;

final class UriParser extends Lambda<Uri> implements Predicate3<String, Uri> {
   public static final UriParser INSTANCE = new UriParser();

   UriParser() {
      super(1);
   }

   @Override
   public final Uri invoke(String value) {
      Preconditions2.checkNotNullParameter(value, "value");
      Uri uri = Uri.parse(value);
      Preconditions2.checkNotNullExpressionValue(uri, "parse(value)");
      return uri;
   }
}
