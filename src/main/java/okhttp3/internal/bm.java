/*
 * Cursor helpers. a copies every row of a cursor into an in-memory MatrixCursor, keeping each
 * column's storage type, and then closes the source. b looks up a column index and retries with
 * the name wrapped in backticks.
 */
package okhttp3.internal;

import android.database.Cursor;
import android.database.MatrixCursor;

public class bm {
    /** Copies all rows of the cursor into memory and closes the source cursor. */
    public static Cursor a(Cursor cursor) {
        MatrixCursor copy;
        try {
            // The source's row count only sizes the copy's initial capacity; rows are still read
            // by moving the source cursor.
            copy = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
            while (cursor.moveToNext()) {
                Object[] row = new Object[cursor.getColumnCount()];
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Values are read with the getter matching their storage type: integers become
                    // Long, floats Double, strings String and blobs byte[]. Reading the copy with
                    // the same getters therefore gives the same values.
                    int type = cursor.getType(i);
                    switch (type) {
                        case Cursor.FIELD_TYPE_NULL:
                            row[i] = null;
                            break;
                        case Cursor.FIELD_TYPE_INTEGER:
                            row[i] = cursor.getLong(i);
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            row[i] = cursor.getDouble(i);
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            row[i] = cursor.getString(i);
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            row[i] = cursor.getBlob(i);
                            break;
                        default:
                            // An unknown type code aborts the copy, and the finally block still
                            // closes the source.
                            throw new IllegalStateException();
                    }
                }
                copy.addRow(row);
            }
        } finally {
            // Closing in finally means the source is closed even when copying throws, so callers
            // must not use it after a.
            cursor.close();
        }
        return copy;
    }

    public static int b(Cursor cursor, String name) {
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // For example, a missing "order" is retried as "`order`"; if neither exists,
        // getColumnIndexOrThrow throws IllegalArgumentException.
        return cursor.getColumnIndexOrThrow("`" + name + "`");
    }
}
