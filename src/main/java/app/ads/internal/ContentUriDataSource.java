/*
 * Reads bytes for a URI through Android's ContentResolver by opening an asset file descriptor and
 * streaming from it. open must come first: it normalizes the URI, opens the descriptor, skips to
 * the requested position and sets bytesRemaining. read draws from the file stream and lowers that
 * count, returning -1 once it reaches zero. close releases the stream and descriptor and signals
 * transfer end only after a successful open. The base class's notify calls bracket this lifecycle
 * as init, start, bytes transferred and end.
 */
package app.ads.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class ContentUriDataSource extends BaseDataSource {
    private final ContentResolver contentResolver;
    /**
     * -1 means the length is unknown and reads run until the stream ends; 0 means the end has been
     * reached.
     */
    private long bytesRemaining;
    private AssetFileDescriptor assetFileDescriptor;
    private FileInputStream fileInputStream;
    /**
     * Set only once open succeeds, so close reports the transfer end just for opened transfers.
     */
    private boolean opened;
    private Uri uri;

    public ContentUriDataSource(Context context) {
        super(false);
        this.contentResolver = context.getContentResolver();
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final long open(DataSpec dataSpec) throws ParsingException {
        AssetFileDescriptor openAssetFileDescriptor;
        try {
            // normalizeScheme lowercases the scheme, so the "content" comparison below is
            // case-insensitive.
            Uri contentUri = dataSpec.uri.normalizeScheme();
            this.uri = contentUri;
            notifyTransferInit(dataSpec);
            // Content URIs are opened as any MIME type, with an extra asking the provider for the
            // original media format; other schemes open read-only.
            if ("content".equals(contentUri.getScheme())) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
                openAssetFileDescriptor = this.contentResolver.openTypedAssetFileDescriptor(contentUri, "*/*", bundle);
            } else {
                openAssetFileDescriptor = this.contentResolver.openAssetFileDescriptor(contentUri, "r");
            }
            this.assetFileDescriptor = openAssetFileDescriptor;
            // A null descriptor becomes error code 2000.
            if (openAssetFileDescriptor == null) {
                throw new ParsingException(new IOException("Could not open file descriptor for: " + contentUri), 2000);
            }
            long length = openAssetFileDescriptor.getLength();
            FileInputStream inputStream = new FileInputStream(this.assetFileDescriptor.getFileDescriptor());
            this.fileInputStream = inputStream;
            long position = dataSpec.position;
            // A reported length of -1 means unknown; otherwise a position beyond the length fails
            // with 2008.
            if (length == -1 || position <= length) {
                long startOffset = ((long) this.assetFileDescriptor.getStartOffset()) + position;
                // The descriptor's data can begin at an offset inside the underlying file, so the
                // stream skips offset plus position and checks that the skip minus the offset
                // equals the position. For example, offset 100 and position 50 skip 150; a shorter
                // skip fails with 2008.
                if (inputStream.skip(startOffset) - ((long) this.assetFileDescriptor.getStartOffset()) == position) {
                    if (length == -1) {
                        FileChannel channel = inputStream.getChannel();
                        long size = channel.size();
                        // A channel size of 0 is treated as unknown length; otherwise the
                        // remainder is size minus the channel position, for example 1000 − 150 =
                        // 850.
                        if (size == 0) {
                            this.bytesRemaining = -1;
                        } else {
                            this.bytesRemaining = size - channel.position();
                            if (this.bytesRemaining < 0) {
                                throw new ParsingException(null, 2008);
                            }
                        }
                    } else {
                        // Example: length 500 and position 50 leave 450 bytes.
                        this.bytesRemaining = length - position;
                        if (this.bytesRemaining < 0) {
                            throw new ParsingException(null, 2008);
                        }
                    }
                    long requestedLength = dataSpec.length;
                    if (requestedLength != -1) {
                        long remaining = this.bytesRemaining;
                        // A requested length caps the remainder, for example min(450, 100) = 100;
                        // when the remainder is unknown, the requested length is used instead.
                        this.bytesRemaining = remaining == -1 ? requestedLength : Math.min(remaining, requestedLength);
                    }
                    this.opened = true;
                    notifyTransferStart(dataSpec);
                    // An explicit requested length is returned as is; otherwise the computed
                    // remainder is returned, which may be -1.
                    long specLength = dataSpec.length;
                    if (specLength != -1) {
                        return specLength;
                    }
                    return this.bytesRemaining;
                }
                throw new ParsingException(null, 2008);
            }
            throw new ParsingException(null, 2008);
        } catch (ParsingException e) {
            throw e;
        } catch (IOException e) {
            // Exceptions already mapped pass through unchanged; FileNotFoundException maps to 2005
            // and other I/O errors to 2000.
            throw new ParsingException(e, true == (e instanceof FileNotFoundException) ? 2005 : 2000);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws ParsingException {
        int read;
        // A zero-length request returns 0 even at the end of the data.
        if (length == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        if (remaining == 0) {
            return -1;
        }
        try {
            if (remaining != -1) {
                // The request is clamped to what remains; the int cast holds because the minimum
                // never exceeds length.
                length = (int) Math.min(remaining, (long) length);
            }
            FileInputStream inputStream = this.fileInputStream;
            int value = MathUtils.value;
            read = inputStream.read(buffer, offset, length);
        } catch (IOException e) {
            throw new ParsingException(e, 2000);
        }
        // End of stream is passed on without a byte notification or a count change.
        if (read == -1) {
            return -1;
        }
        long remainingBefore = this.bytesRemaining;
        // The count only falls when it is known, so -1 stays unknown.
        if (remainingBefore != -1) {
            this.bytesRemaining = remainingBefore - ((long) read);
        }
        notifyBytesTransferred(read);
        return read;
    }

    @Override
    public final void close() throws ParsingException {
        this.uri = null;
        try {
            FileInputStream inputStream = this.fileInputStream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new ParsingException(e, 2000);
        } finally {
            // Fields are nulled in finally blocks, so they are cleared even when a close throws,
            // and a later close does not reach them again.
            this.fileInputStream = null;
            try {
                AssetFileDescriptor descriptor = this.assetFileDescriptor;
                if (descriptor != null) {
                    descriptor.close();
                }
            } catch (IOException e) {
                throw new ParsingException(e, 2000);
            } finally {
                this.assetFileDescriptor = null;
                // Resetting the flag means a repeated close reports the transfer end only once.
                if (this.opened) {
                    this.opened = false;
                    notifyTransferEnd();
                }
            }
        }
    }
}
