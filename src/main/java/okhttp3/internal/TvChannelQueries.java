/*
 * Walks the rows of the TvContract channels table through the ContentResolver and runs one step
 * per channel, keyed by each row's _id. That step is one of these: a browsability check made as a
 * second query on that channel, deletion of the channel's preview programs, a request that the
 * user make a hidden channel browsable, or a refill chosen by the channel's display name and
 * handed to TvChannels. TvChannels.refreshChannels runs the deletion pass before the refill pass,
 * so refilled channels start empty. Every cursor is closed in finally, and exceptions are caught
 * inside each method rather than passed to callers.
 */
package okhttp3.internal;

import app.ads.internal.pe3;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;
import android.util.Log;

import com.pellato.filmix.Helpers.Auth;

public class TvChannelQueries {

    /**
     * Index 0 (_id) is read as the channel id. Index 3 (display_name) is read as the category
     * name.
     */
    static final String[] CHANNEL_PROJECTION = {
            "_id",
            "internal_provider_id",
            "browsable",
            "display_name"
    };

    /**
     * Returns false if the query throws, returns null, or yields no row. Only the first row is
     * read.
     */
    @TargetApi(21)
    public static boolean isChannelBrowsable(Context context, long channelId) {
        // Declared outside the try so finally can close it whether the query returns, throws, or
        // the method returns from inside the try.
        Cursor cursor = null;
        try {
            // A null projection returns every column; TvChannel.fromCursor finds the browsable
            // column by name and treats a missing or null value as not browsable.
            cursor = context
                    .getContentResolver()
                    .query(
                            TvContract.buildChannelUri(channelId),
                            null, null, null, null);
            // On a fresh cursor moveToNext moves to the first row, so an id with no matching row
            // falls through to false.
            if (cursor != null && cursor.moveToNext()) {
                return TvChannel.fromCursor(cursor).isBrowsable();
            }

        } catch (Exception e) {
            // finally still runs before this value is returned, so the cursor is closed.
            return false;
        } finally {
            if (cursor != null) cursor.close();
        }

        return false;
    }

    /**
     * Context must be an Activity. Otherwise the cast throws, the empty catch swallows it, and the
     * remaining channels are not processed.
     */
    @TargetApi(21)
    public static void hideUnbrowsableChannels(Context context) {

        Cursor cursor = null;
        try {
            cursor = context
                    .getContentResolver()
                    .query(TvContract.Channels.CONTENT_URI, CHANNEL_PROJECTION, null, null, null);
            // A null cursor leaves no rows to visit, and the finally block skips the close.
            if (cursor == null) {
                return;
            }
            // Each row triggers another query in isChannelBrowsable, so n channels cost n + 1
            // queries.
            while (cursor.moveToNext()) {
                // Rows with a null _id are skipped.
                if (!cursor.isNull(0)) {
                    long channelId = cursor.getLong(0);
                    if (!isChannelBrowsable(context, channelId)) {
                        // One request per hidden channel: with three channels of which two are not
                        // browsable, two browsable-request intents are started back to back, both
                        // with request code 0.
                        TvChannelRequests.requestBrowsable((Activity) context, channelId);
                    }
                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Each deleted program is logged at error level.
     */
    private static void deletePreviewPrograms(Context context, Long channelId) {
        // This URI selects only the preview programs that belong to channelId.
        Uri programsUri = TvContract.buildPreviewProgramsUriForChannel(channelId);
        // A failure midway stops the remaining deletions for this channel. Deletions already made
        // stay.
        Cursor programsCursor = null;
        try {
            // Only _ID is projected, because each program is deleted through its own URI built
            // from that id.
            programsCursor = context
                    .getContentResolver()
                    .query(
                            programsUri,
                            new String[]{TvContract.PreviewPrograms._ID},
                            null,
                            null,
                            null);

            if (programsCursor != null) {
                while (programsCursor.moveToNext()) {
                    // A null _id is skipped rather than read as 0.
                    if (programsCursor.isNull(0)) {
                        continue;
                    }

                    long id = programsCursor.getLong(0);
                    Log.e("CHANNEL: " + channelId, "DELETING: " + id);
                    Uri uri = TvContract.buildPreviewProgramUri(id);
                    // One provider call per program: a channel with 20 programs costs one query
                    // and 20 deletes.
                    context.getContentResolver().delete(uri, null, null);
                }
            }
        } catch (Exception ignored) {
        } finally {
            if (programsCursor != null) programsCursor.close();
        }
    }

    /**
     * Failures inside deletePreviewPrograms are swallowed there, so later channels are still
     * processed.
     */
    @TargetApi(21)
    public static void deleteAllProgramsForChannels(Context context) {
        Cursor cursor = null;
        try {
            cursor = context
                    .getContentResolver()
                    .query(
                            TvContract.Channels.CONTENT_URI,
                            CHANNEL_PROJECTION,
                            null,
                            null,
                            null);
            if (cursor == null) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(0)) {
                    // The long is boxed to match deletePreviewPrograms' Long parameter.
                    deletePreviewPrograms(context, cursor.getLong(0));
                }
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Returns true only if at least one channel row exists. Any exception counts as no channels.
     */
    @TargetApi(21)
    public static boolean hasChannels(Context context) {
        Cursor cursor = null;
        try {
            cursor = context
                    .getContentResolver()
                    .query(TvContract.Channels.CONTENT_URI, CHANNEL_PROJECTION, null, null, null);
            // getCount reads the row total without moving the cursor; a null cursor counts as no
            // channels.
            if (cursor != null && cursor.getCount() > 0) {
                return true;
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) cursor.close();
        }
        // Reached for a null cursor, zero rows, or a caught exception.
        return false;
    }

    /**
     * Refills only channels whose _id and display_name are non-null and which isChannelBrowsable
     * reports visible. The catalogue and watched fills enqueue OkHttp calls, so their rows can
     * arrive after this method returns.
     */
    @TargetApi(21)
    public static void syncChannelCategories(Context context) {

        Cursor cursor = null;
        try {
            cursor = context
                    .getContentResolver()
                    .query(
                            TvContract.Channels.CONTENT_URI,
                            CHANNEL_PROJECTION,
                            null,
                            null,
                            null);

            if (cursor == null) {
                return;
            }

            while (cursor.moveToNext()) {
                if (cursor.isNull(0)) {
                    continue;
                }
                long channelId = cursor.getLong(0);
                // A channel with a null display_name is skipped.
                String channelCat = cursor.getString(3);
                if (channelCat == null)
                    continue;

                // Hidden channels get no new rows in this pass, even though refreshChannels has
                // already deleted their programs.
                if (!isChannelBrowsable(context, channelId))
                    continue;

                // -1 marks an unmatched name; the second switch has no case for it, so nothing is
                // filled.
                int target = -1;

                // Names not listed leave target at -1, so that channel is left untouched.
                switch (channelCat) {
                    // A String switch compares with equals, so a name that differs from these
                    // literals in case or spacing leaves target at -1.
                    case "\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0438 / \u041d\u043e\u0432\u0438\u043d\u043a\u0438":
                        target = 0;
                        break;
                    case "\u0421\u0435\u0439\u0447\u0430\u0441 \u0441\u043c\u043e\u0442\u0440\u044f\u0442":
                        target = 1;
                        break;
                    case "\u0418\u0441\u0442\u043e\u0440\u0438\u044f":
                        target = 2;
                        break;
                    case "\u041c\u043e\u0438 \u0437\u0430\u043a\u043b\u0430\u0434\u043a\u0438":
                        target = 3;
                        break;
                }

                // Categories 0 and 1 always go through fillFromCatalogue, which picks its source
                // from MainCatalogPrefs; 2 and 3 first check pe3.a and authorization.
                switch (target) {
                    // Novelty
                    case 0:
                        TvChannels.fillFromCatalogue(context, channelId, TvChannels.newest);
                        break;
                    // Watching
                    case 1:
                        TvChannels.fillFromCatalogue(context, channelId, TvChannels.topViews);
                        break;
                    // History
                    case 2:
                        // TvChannels.fillWatched runs only when pe3.a and Auth.isAuthorized both hold. Otherwise
                        // TvChannels.fillFromLocal gets "history".
                        if (pe3.a(context)
                                && Auth.isAuthorized(context)
                        ) {
                            // Posts to the watched-list endpoint with the Auth cookie and inserts
                            // the rows when the response arrives.
                            TvChannels.fillWatched(context, channelId);
                        } else {
                            TvChannels.fillFromLocal(context, channelId, "history");
                        }
                        break;
                    // Favorites
                    case 3:
                        // Same gate as history. If either check fails, TvChannels.fillFromLocal gets "favs".
                        if (pe3.a(context)
                                && Auth.isAuthorized(context)
                        ) {
                            TvChannels.fillFromCatalogue(context, channelId, TvChannels.favourites);
                        } else {
                            TvChannels.fillFromLocal(context, channelId, "favs");
                        }
                        break;
                }
            }
        } catch (Exception e) {
        } finally {
            // Also runs after a caught exception, which ends the loop early, so the remaining
            // channels are not refilled.
            if (cursor != null) cursor.close();
        }
    }
}
