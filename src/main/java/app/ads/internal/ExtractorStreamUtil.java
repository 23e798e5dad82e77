package app.ads.internal;

import java.io.EOFException;

public final class ExtractorStreamUtil {
    /**
     * Returns the number of bytes read. This is less than length only when the input signals its
     * end with -1; for example, length 10 with 4 bytes left returns 4.
     */
    public static int readUpTo(ExtractorInput input, byte[] buffer, int offset, int length) {
        int totalRead = 0;
        while (totalRead < length) {
            int read = input.read(buffer, offset + totalRead, length - totalRead);
            if (read == -1) {
                break;
            }
            totalRead += read;
        }
        return totalRead;
    }

    public static void checkArgument(boolean condition, String message) {
        try {
            if (!condition) {
                // The ParserException is rethrown unchecked, so callers need not declare it.
                throw ParserException.create(message, null);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * An EOFException becomes false only when allowEof is set; otherwise it propagates unchecked.
     */
    public static boolean readFullyAllowEof(ExtractorInput input, byte[] buffer, int offset, int length, boolean allowEof) {
        try {
            try {
                // the callee declares no checked exception; this keeps the EOFException handler legal
                if (false) {
                    throw (EOFException) null;
                }
                return input.peekFully(buffer, 0, length, allowEof);
            } catch (EOFException e) {
                if (allowEof) {
                    return false;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Input must be a DefaultExtractorInput, or the cast throws ClassCastException. Reaching the
     * end of input returns false instead of throwing.
     */
    public static boolean readFullyQuietly(ExtractorInput input, byte[] buffer, int offset, int length) {
        try {
            // the callee declares no checked exception; this keeps the EOFException handler legal
            if (false) {
                throw (EOFException) null;
            }
            ((DefaultExtractorInput) input).readFully(buffer, offset, length, false);
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    public static boolean skipFullyQuietly(ExtractorInput input, int bytes) {
        try {
            // the callee declares no checked exception; this keeps the EOFException handler legal
            if (false) {
                throw (EOFException) null;
            }
            ((DefaultExtractorInput) input).skipFully(bytes, false);
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    // rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
