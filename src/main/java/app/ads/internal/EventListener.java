/*
 * Callback taking an item plus an untyped parameter map.
 */
package app.ads.internal;

import java.util.Map;

public interface EventListener {
	void handle(Object item, Map params);
}
