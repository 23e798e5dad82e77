package app.ads.internal;

import android.widget.ListView;

/**
 * Contract for a popup that can be shown, dismissed, checked for visibility and asked for its
 * ListView.
 */
public interface PopupWindowHost {

    boolean isShowing();

    void show();

    void dismiss();

    ListView getListView();
}
