/*
 * Passes each touch that lands on a row to a GestureDetector. A finished single tap is reported as
 * a click from onInterceptTouchEvent, while a long press is reported from the detector's own
 * callback. Touches are only watched and never consumed, so scrolling and the rows' own handling
 * carry on as usual.
 */
package app.ads.internal;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns taps and long presses on the rows of a RecyclerView into RecyclerItemTouchListener.OnItemListener calls with the row's view
 * and adapter position.
 */
public class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private final OnItemListener listener;
    private final GestureDetector detector;

    public RecyclerItemTouchListener(Context context, final RecyclerView recyclerView, OnItemListener listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes detector.onTouchEvent return true on the finger-up of a
                // tap, which is the signal onInterceptTouchEvent waits for. A long press does not
                // also end in this call, so it is never reported as a click too.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && RecyclerItemTouchListener.this.listener != null) {
                    RecyclerItemTouchListener.this.listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Because of short-circuit evaluation, an event outside every row, or any event when there
        // is no listener, never reaches the detector.
        if (child != null && listener != null && detector.onTouchEvent(e)) {
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
