/*
 * RecyclerView adapter that turns a list of TripIndex entries into SavedTripItemView cards, all of
 * one view type. replaceWith swaps in a new list and distance unit. Each bind passes the item, the
 * unit and the click listener through the holder to its card.
 */
package com.aldelin.fetchmyway.ui.savedtrips.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.TripIndex;

import java.util.Collections;
import java.util.List;

public class SavedTripsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private boolean inKm;
    @Nullable
    private OnItemClickListener onItemClickListener;
    /**
     * Starts empty, so the item count is zero until replaceWith is first called.
     */
    private List<TripIndex> items = Collections.emptyList();

    public SavedTripsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the given list as passed, and notifyDataSetChanged here redraws every row.
     */
    public void replaceWith(List<TripIndex> items, boolean inKm) {
        this.items = items;
        this.inKm = inKm;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of saved_trip_item must be a SavedTripItemView, or the cast fails. It is
        // inflated without attaching because RecyclerView attaches holder views itself.
        SavedTripItemViewHolder viewHolder = new SavedTripItemViewHolder((SavedTripItemView) inflater.inflate(R.layout.saved_trip_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates SavedTripItemViewHolder, so this check just guards the
        // cast.
        if (holder instanceof SavedTripItemViewHolder) {
            SavedTripItemViewHolder savedTripItemViewHolder = (SavedTripItemViewHolder) holder;
            savedTripItemViewHolder.bindTo(items.get(position), inKm, onItemClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {

        void onDeleteClick(TripIndex tripIndex);

        void onSetAsCurrentClick(int id);
    }

    public static final class SavedTripItemViewHolder extends RecyclerView.ViewHolder {
        public SavedTripItemViewHolder(SavedTripItemView itemView) {
            super(itemView);
        }

        public void bindTo(final TripIndex tripIndex, boolean inKm, OnItemClickListener onItemClickListener) {
            ((SavedTripItemView) itemView).bindTo(tripIndex, inKm, onItemClickListener);
        }
    }

}
