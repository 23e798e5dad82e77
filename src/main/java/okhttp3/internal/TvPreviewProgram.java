package okhttp3.internal;

import android.content.ContentValues;
import android.media.tv.TvContract;
import android.net.Uri;

/**
 * One row of the framework's TvContract.PreviewPrograms table: a program card in a preview channel
 * of the Android TV home screen. The framework has no builder class for these rows, so the Builder
 * puts each value under its TvContract column; ad inserts toContentValues() at
 * TvContract.PreviewPrograms.CONTENT_URI.
 */
public class TvPreviewProgram {
    private final ContentValues values;

    private TvPreviewProgram(ContentValues values) {
        this.values = values;
    }

    /** A copy of the row's values, ready for ContentResolver.insert. */
    public ContentValues toContentValues() {
        return new ContentValues(values);
    }

    public static class Builder {
        private final ContentValues values = new ContentValues();

        public Builder setChannelId(long channelId) {
            values.put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId);
            return this;
        }

        /** One of the TvContract.PreviewPrograms.TYPE_* values (0 = movie). */
        public Builder setType(int type) {
            values.put(TvContract.PreviewPrograms.COLUMN_TYPE, type);
            return this;
        }

        public Builder setTitle(String title) {
            values.put(TvContract.PreviewPrograms.COLUMN_TITLE, title);
            return this;
        }

        public Builder setDescription(String description) {
            values.put(TvContract.PreviewPrograms.COLUMN_SHORT_DESCRIPTION, description);
            return this;
        }

        public Builder setEpisodeTitle(String episodeTitle) {
            values.put(TvContract.PreviewPrograms.COLUMN_EPISODE_TITLE, episodeTitle);
            return this;
        }

        public Builder setPosterArtUri(Uri posterArtUri) {
            values.put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI,
                    posterArtUri == null ? null : posterArtUri.toString());
            return this;
        }

        public Builder setReleaseDate(String releaseDate) {
            values.put(TvContract.PreviewPrograms.COLUMN_RELEASE_DATE, releaseDate);
            return this;
        }

        /** The link the home screen opens when the card is chosen. */
        public Builder setIntentUri(Uri intentUri) {
            values.put(TvContract.PreviewPrograms.COLUMN_INTENT_URI,
                    intentUri == null ? null : intentUri.toString());
            return this;
        }

        /** One of the TvContract.PreviewPrograms.ASPECT_RATIO_* values (5 = movie poster). */
        public Builder setPosterArtAspectRatio(int ratio) {
            values.put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_ASPECT_RATIO, ratio);
            return this;
        }

        public Builder setInternalProviderId(String internalProviderId) {
            values.put(TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, internalProviderId);
            return this;
        }

        /** The rating text in the form the rating style asks for ("likes,dislikes" for thumbs). */
        public Builder setReviewRating(String reviewRating) {
            values.put(TvContract.PreviewPrograms.COLUMN_REVIEW_RATING, reviewRating);
            return this;
        }

        /** One of the TvContract.PreviewPrograms.REVIEW_RATING_STYLE_* values (1 = thumbs up/down). */
        public Builder setReviewRatingStyle(int reviewRatingStyle) {
            values.put(TvContract.PreviewPrograms.COLUMN_REVIEW_RATING_STYLE, reviewRatingStyle);
            return this;
        }

        public TvPreviewProgram build() {
            return new TvPreviewProgram(new ContentValues(values));
        }
    }
}
