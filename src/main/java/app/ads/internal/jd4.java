/*
 * Extends the reporter interface with two methods that each take a key and value string.
 */
package app.ads.internal;

import com.yandex.metrica.IReporter;

public interface jd4 extends IReporter {
    void b(String key, String value);

    void d(String key, String value);
}
