/*
 * Turns ItemTouchHelper gestures into adapter calls: a drag over a movable row reports a move and
 * a swipe reports a dismissal. When a gesture ends, the row's highlight is cleared and, if
 * anything moved, the drop listener fires once.
 */
package com.aldelin.fetchmyway.ui.helper;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Lets the rows that implement ItemTouchHelperViewHolder be dragged up and down, started by the
 * adapter through OnStartDragListener, and swiped away while the SwipeListener allows it. The
 * OnDropListener hears when a drag that moved a row ends.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter adapter;
    private SwipeListener swipeListener;
    private OnDropListener onDropListener;
    /**
     * Set by every successful move and reset in clearView, so one drag that passes over several
     * rows yields a single onDrop.
     */
    private boolean moved;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public void setOnDropListener(OnDropListener onDropListener) {
        this.onDropListener = onDropListener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Dragging never starts from a long press; it has to be started explicitly through the
        // ItemTouchHelper.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeListener == null || swipeListener.isSwipeEnabled();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Returning zero flags means these other rows can be neither dragged nor swiped.
        if (!(viewHolder instanceof ItemTouchHelperViewHolder)) {
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.START | ItemTouchHelper.END);
    }

    /**
     * A row only moves over another movable row.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        if (!(target instanceof ItemTouchHelperViewHolder)) {
            return false;
        }
        // The adapter gets the positions from before the swap; returning true tells
        // ItemTouchHelper that the move was applied.
        adapter.onItemMove(source, source.getAdapterPosition(), target.getAdapterPosition());
        moved = true;
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The adapter removes the row at its position at swipe time; the swipe direction is
        // ignored.
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The idle state means the gesture has ended, which clearView handles, so only the start
        // of a drag or a swipe highlights the row.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
        // A swipe, or a drag released in place, leaves moved false, so no drop is reported.
        if (moved) {
            moved = false;
            if (onDropListener != null) {
                onDropListener.onDrop();
            }
        }
    }

    public interface OnDropListener {
        void onDrop();
    }
}
