/*
 * Implements the Yandex Metrica DefaultValuesProvider with no members; the constructor ignores its
 * owner.
 */
package app.ads.internal;

import com.yandex.metrica.rtm.service.DefaultValuesProvider;

class MetricaValuesProvider implements DefaultValuesProvider {
    MetricaValuesProvider(Marker10 owner) {
    }
}
