/*
 * Adapts a list of addresses to a RecyclerView and, while locationEnabled is set, adds a "my
 * location" row at position 0 ahead of them. getItemCount and getItemViewType count that extra
 * row, and onBindViewHolder shifts each position back by one to index the address list. Clicks go
 * to an optional OnItemClickListener: a place row reports its Address and the location row reports
 * onMyLocationClicked. Set setLocationEnabled before the next data change, such as replaceWith, so
 * the row count and types are recalculated.
 */
package com.aldelin.fetchmyway.ui.place.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.Address;

import java.util.Collections;
import java.util.List;

public class PlaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_PLACE = 1;
    private static final int VIEW_TYPE_MY_LOCATION = 2;
    private final LayoutInflater inflater;
    /**
     * Starts as an empty list so getItemCount returns 0, or 1 with the location row, before the
     * first replaceWith.
     */
    private List<Address> items = Collections.emptyList();
    @Nullable
    private OnItemClickListener onItemClickListener;
    private boolean locationEnabled;

    public PlaceAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row; later edits to that
     * list show only after another notify.
     */
    public void replaceWith(List<Address> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // Any view type other than VIEW_TYPE_PLACE gets the location row; the place layout's root
        // must be a PlaceItemView or the cast fails.
        if (viewType == VIEW_TYPE_PLACE) {
            viewHolder = new PlaceItemViewHolder((PlaceItemView) inflater.inflate(R.layout.place_item, parent,
                    false));
        } else {
            viewHolder = new MyLocationViewHolder(inflater.inflate(R.layout
                    .my_location_view_item_item, parent, false));
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PlaceItemViewHolder) {
            PlaceItemViewHolder placeItemViewHolder = (PlaceItemViewHolder) holder;
            // With the location row shown, adapter position 3 reads items index 2; without it,
            // position 3 reads index 3.
            placeItemViewHolder.bindTo(items.get(locationEnabled ? position - 1 : position));
            // The click listener keeps the bound position and reads items again at click time with
            // the same offset.
            placeItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked at click time, so the listener can be set or cleared after rows are
                    // bound.
                    if (onItemClickListener != null) {
                        onItemClickListener.onPlaceClicked(items.get(locationEnabled ? position - 1 : position));
                    }
                }
            });
        } else {
            MyLocationViewHolder myLocationViewHolder = (MyLocationViewHolder) holder;
            myLocationViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMyLocationClicked();
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the location row while it is enabled; every other position is a place row.
        return locationEnabled && position == 0 ? VIEW_TYPE_MY_LOCATION : VIEW_TYPE_PLACE;
    }

    @Override
    public int getItemCount() {
        // For example, 5 addresses with the location row enabled give 6 rows.
        return locationEnabled ? items.size() + 1 : items.size();
    }

    /**
     * Only stores the flag; the list redraws with it on the next notify, such as replaceWith.
     */
    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    public static final class PlaceItemViewHolder extends RecyclerView.ViewHolder {
        public PlaceItemViewHolder(PlaceItemView itemView) {
            super(itemView);
        }

        public void bindTo(Address address) {
            ((PlaceItemView) itemView).bindTo(address);
        }
    }

    public static final class MyLocationViewHolder extends RecyclerView.ViewHolder {

        public MyLocationViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives row clicks from the adapter; place clicks carry the address behind the tapped row.
     */
    public interface OnItemClickListener {
        void onPlaceClicked(Address item);

        void onMyLocationClicked();
    }
}
