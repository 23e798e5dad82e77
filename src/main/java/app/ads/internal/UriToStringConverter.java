package app.ads.internal;

import android.net.Uri;

/**
 * Converter that turns a Uri back into its String form with toString, the reverse of UriParser;
 * both the argument and the result pass not-null checks.
 */
final class UriToStringConverter extends Lambda<String> implements Predicate3<Uri, String> {
   public static final UriToStringConverter INSTANCE = new UriToStringConverter();

   UriToStringConverter() {
      super(1);
   }

   @Override
   public final String invoke(Uri uri) {
      Preconditions2.checkNotNullParameter(uri, "uri");
      String text = uri.toString();
      Preconditions2.checkNotNullExpressionValue(text, "uri.toString()");
      return text;
   }
}
