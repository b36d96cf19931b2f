/*
 * Feeds a RecyclerView with one card per car leg. replaceWith swaps in a list of
 * CarDetailAdapterItem and a kilometre flag, then redraws everything. onCreateViewHolder inflates
 * a CarDetailItemView card, and onBindViewHolder passes the item, the flag and the optional
 * map-click listener through the holder to that card. The listener is read at bind time, so it
 * must be set before items are bound for cards to report map taps.
 */
package com.aldelin.fetchmyway.ui.cardetail.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.Segment;

import java.util.Collections;
import java.util.List;

public class CarDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an immutable empty list, so getItemCount returns 0 before the first replaceWith.
     * The list passed in is kept by reference.
     */
    private List<CarDetailAdapterItem> items = Collections.emptyList();
    private final LayoutInflater inflater;
    private static int VIEW_TYPE_ITEM = 1;
    private boolean inKm;
    @Nullable
    private OnItemClickListener onItemClickListener;

    public CarDetailAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public interface OnItemClickListener {
        void onMapClick(Segment segment);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list and the unit flag change together, and the whole list is redrawn because the flag
     * affects every card.
     */
    public void replaceWith(List<CarDetailAdapterItem> items, boolean inKm) {
        this.items = items;
        this.inKm = inKm;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = new CarDetailItemViewHolder((CarDetailItemView) inflater.inflate(R.layout.car_detail_item, parent, false));
        // Cards are never reused. CarDetailItemView.bindTo appends its place and route rows to its
        // content layout on every call, so a recycled card would gain a second set of rows.
        viewHolder.setIsRecyclable(false);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CarDetailItemViewHolder) {
            CarDetailItemViewHolder routeItemViewHolder = (CarDetailItemViewHolder) holder;
            routeItemViewHolder.bindTo(items.get(position), inKm, onItemClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class CarDetailItemViewHolder extends RecyclerView.ViewHolder {

        public CarDetailItemViewHolder(CarDetailItemView itemView) {
            super(itemView);
        }

        public void bindTo(CarDetailAdapterItem item, boolean inKm, OnItemClickListener listener) {
            ((CarDetailItemView) itemView).bindTo(item, inKm, listener);
        }
    }
}
