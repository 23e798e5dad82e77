/*
 * A marker interface that extends android.view.Menu without adding any members.
 */
package app.ads.internal;

import android.view.Menu;

public interface MenuAlias extends Menu {
}
