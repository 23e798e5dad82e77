/*
 * Declares one accessor, u(), that yields a File.
 */
package okhttp3.internal;

import java.io.File;

public interface ia5
{
    File u();
}
