/*
 * Forwards each item click, with all its arguments unchanged, to the static
 * Gencit.dispatchItemClick, together with the Gencit instance given at construction.
 */
package app.ads.internal;

import android.view.View;
import android.widget.AdapterView;

import com.pellato.global.services.Gencit;

public final class GencitItemClickListener implements AdapterView.OnItemClickListener {
  public final Gencit b;

  public GencitItemClickListener(Gencit owner) {
    this.b = owner;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    Gencit.dispatchItemClick(b, parent, view, position, id);
  }
}
