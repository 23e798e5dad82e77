/*
 * Saves a block's scroll position into DivViewState on every scroll event, keyed by the block id.
 * The position is the index of the first visible item plus that item's pixel offset from the
 * list's leading padding edge, measured along the layout manager's orientation.
 */
package app.ads.internal;

import androidx.recyclerview.widget.RecyclerView;

public final class BlockScrollListener extends RecyclerView.OnScrollListener {
    private final String blockId;
    private final DivViewState divViewState;
    private final ViewLayoutManager layoutManager;

    public BlockScrollListener(String blockId, DivViewState divViewState, ViewLayoutManager layoutManager) {
        Preconditions2.checkNotNullParameter(blockId, "blockId");
        Preconditions2.checkNotNullParameter(divViewState, "divViewState");
        Preconditions2.checkNotNullParameter(layoutManager, "layoutManager");
        this.blockId = blockId;
        this.divViewState = divViewState;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Preconditions2.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        // The index comes from the layout manager; the view holder for that index is then looked
        // up on the RecyclerView.
        int firstVisibleItem = layoutManager.firstVisibleItemPosition();
        RecyclerView.ViewHolder viewHolder = recyclerView.g0(firstVisibleItem);
        int offset = 0;
        // When no holder is found for the index, the offset stays 0 and only the index is saved.
        if (viewHolder != null) {
            int top;
            // orientation 1 is vertical
            if (layoutManager.getOrientation() == 1) {
                // Measured from inside the padding: an item top at 40 with top padding 16 gives
                // 24, and an item partly scrolled past the padding gives a negative offset.
                top = viewHolder.itemView.getTop() - layoutManager.getView().getPaddingTop();
            } else {
                // Horizontal lists use the item's left edge and the left padding in the same way.
                top = viewHolder.itemView.getLeft() - layoutManager.getView().getPaddingLeft();
            }
            offset = top;
        }
        divViewState.putBlockState(blockId, new ScrollState(firstVisibleItem, offset));
    }
}
