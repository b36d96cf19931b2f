/*
 * Feeds a RecyclerView with walk detail cards. replaceWith stores a list of WalkDetailAdapterItem
 * and a unit flag. onCreateViewHolder inflates one card layout per row, and onBindViewHolder
 * passes the item at that position, the flag and the current click listener to the card's own
 * bindTo. The list, flag and listener are read only at bind time, so a listener set after a row is
 * bound reaches only rows bound later.
 */
package com.aldelin.fetchmyway.ui.walkdetail.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.Segment;

import java.util.Collections;
import java.util.List;

public class WalkDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Starts empty, so getItemCount returns 0 until replaceWith is first called.
     */
    private List<WalkDetailAdapterItem> items = Collections.emptyList();
    @Nullable
    private OnItemClickListener onItemClickListener;
    /**
     * Passed through each card's bindTo to the route row, where it goes to the distance zero test
     * and to the distance formatting.
     */
    private boolean inKm;

    private static int VIEW_TYPE_ITEM = 1;

    public interface OnItemClickListener {
        void onMapClick(Segment segment);
    }

    public static final class WalkDetailItemViewHolder extends RecyclerView.ViewHolder {

        public WalkDetailItemViewHolder(final WalkDetailItemView itemView) {
            super(itemView);
        }

        public void bindTo(final WalkDetailAdapterItem item, boolean inKm, OnItemClickListener listener) {
          ((WalkDetailItemView) itemView).bindTo(item, inKm, listener);
        }
    }

    public WalkDetailAdapter(final Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list by reference rather than copying it, then redraws every row.
     */
    public void replaceWith(final List<WalkDetailAdapterItem> items, boolean inKm) {
        this.items = items;
        this.inKm = inKm;
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(@Nullable final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final RecyclerView.ViewHolder viewHolder = new WalkDetailItemViewHolder(
                (WalkDetailItemView) inflater.inflate(R.layout.walk_detail_item, parent, false));
        // Holders are kept out of the recycle pool; the card's bindTo adds three child rows to its
        // content layout on each call without clearing it first.
        viewHolder.setIsRecyclable(false);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // onCreateViewHolder creates only WalkDetailItemViewHolder, so this check passes for
            // every holder that method makes.
            if (holder instanceof WalkDetailItemViewHolder) {
                final WalkDetailItemViewHolder routeItemViewHolder = (WalkDetailItemViewHolder) holder;
                routeItemViewHolder.bindTo(items.get(position), inKm, onItemClickListener);
            }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
