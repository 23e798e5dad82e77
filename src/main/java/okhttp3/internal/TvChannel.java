package okhttp3.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;

/**
 * One row of the framework's TvContract.Channels table: a preview channel of the Android TV home
 * screen. The framework has no builder class for these rows, so the Builder puts each value under
 * its TvContract column (ad inserts toContentValues() at TvContract.Channels.CONTENT_URI), and
 * fromCursor reads a queried row back (cd asks whether it is browsable).
 */
public class TvChannel {
    private final ContentValues values;

    private TvChannel(ContentValues values) {
        this.values = values;
    }

    /** Reads the current row of a cursor on the channels table. */
    public static TvChannel fromCursor(Cursor cursor) {
        ContentValues values = new ContentValues();
        int index = cursor.getColumnIndex(TvContract.Channels.COLUMN_BROWSABLE);
        if (index >= 0 && !cursor.isNull(index)) {
            values.put(TvContract.Channels.COLUMN_BROWSABLE, cursor.getInt(index));
        }
        return new TvChannel(values);
    }

    /** True when the user (or the system) has let the channel show on the home screen. */
    public boolean isBrowsable() {
        Integer browsable = values.getAsInteger(TvContract.Channels.COLUMN_BROWSABLE);
        return browsable != null && browsable == 1;
    }

    /** A copy of the row's values, ready for ContentResolver.insert. */
    public ContentValues toContentValues() {
        return new ContentValues(values);
    }

    public static class Builder {
        private final ContentValues values = new ContentValues();

        /** One of the TvContract.Channels.TYPE_* values ("TYPE_PREVIEW" for a home screen row). */
        public Builder setType(String type) {
            values.put(TvContract.Channels.COLUMN_TYPE, type);
            return this;
        }

        public Builder setDisplayName(String displayName) {
            values.put(TvContract.Channels.COLUMN_DISPLAY_NAME, displayName);
            return this;
        }

        public Builder setDescription(String description) {
            values.put(TvContract.Channels.COLUMN_DESCRIPTION, description);
            return this;
        }

        /** The link the home screen opens when the channel itself is chosen. */
        public Builder setAppLinkIntentUri(Uri appLinkIntentUri) {
            values.put(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI,
                    appLinkIntentUri == null ? null : appLinkIntentUri.toString());
            return this;
        }

        public TvChannel build() {
            return new TvChannel(new ContentValues(values));
        }
    }
}
