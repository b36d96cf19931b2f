/*
 * RecyclerView adapter with three fixed header rows followed by the route options. Position 0 is a
 * title, position 1 is either the chosen item or a no-favorite placeholder, position 2 is a second
 * title, and positions 3 onward map to items. replaceWith swaps the list and unit flag and redraws
 * everything, while setChosenItem only stores the chosen entry, so it appears after the next
 * refresh. Route rows hand clicks to the optional listener through TransportationItemView.
 */
package com.aldelin.fetchmyway.ui.transportation.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.Route;
import com.aldelin.fetchmyway.data.model.Segment;
import com.aldelin.fetchmyway.data.model.Stop;

import java.util.Collections;
import java.util.List;

public class TransportationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids; getItemViewType and onCreateViewHolder must agree on these values.
     */
    private static int VIEW_TYPE_TITLE = 0;
    private static int VIEW_TYPE_ITEM = 1;
    private static int VIEW_TYPE_NO_FAVORITE = 2;

    private final LayoutInflater inflater;
    @Nullable private OnItemClickListener onItemClickListener;
    /**
     * Starts empty, so getItemCount is 3 before any replaceWith call.
     */
    private List<TransportationAdapterItem> items = Collections.emptyList();
    private TransportationAdapterItem selectedItem;
    private boolean inKm;

    public TransportationAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list is kept by reference; notifyDataSetChanged rebinds every row, including the header
     * block.
     */
    public void replaceWith(List<TransportationAdapterItem> items, final boolean inKm) {
        this.items = items;
        this.inKm = inKm;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_TYPE_ITEM) {
            vh = new RouteItemViewHolder((TransportationItemView) inflater.inflate(R.layout.transportation_item, parent, false));
            // Route holders are marked non-recyclable, so each route row keeps its own inflated
            // view.
            vh.setIsRecyclable(false);
        } else if (viewType == VIEW_TYPE_NO_FAVORITE){
            vh = new NoFavoriteItemViewHolder((ListNoItemView) inflater.inflate(R.layout.list_item_no_favorite, parent, false));
        } else {
            // Any other type, here VIEW_TYPE_TITLE, falls through to a section header.
            vh = new TitleItemViewHolder((ListSectionHeader) inflater.inflate(R.layout.list_title_item, parent, false));
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RouteItemViewHolder) {
            RouteItemViewHolder vh = (RouteItemViewHolder) holder;
            // Position 1 is only bound as a route row when getItemViewType saw a non-null
            // selectedItem.
            if (position == 1) {
                vh.bindTo(position, selectedItem, inKm, onItemClickListener);
            } else {
                // The offset of 3 skips the two titles and the chosen slot, e.g. position 5 shows
                // items.get(2).
                vh.bindTo(position, items.get(position - 3), inKm, onItemClickListener);
            }
        } else if (holder instanceof NoFavoriteItemViewHolder) {
            ((NoFavoriteItemViewHolder) holder).bindTo(R.string.no_favorite);
        } else {
            TitleItemViewHolder itemViewHolder = (TitleItemViewHolder) holder;
            // Position 0 is the chosen-section title; the title at position 2 reads every_options
            // when nothing is chosen and other_options otherwise.
            if (position == 0) {
                itemViewHolder.bindTo(R.string.chosen_title);
            } else if (selectedItem == null) {
                itemViewHolder.bindTo(R.string.every_options);
            } else {
                itemViewHolder.bindTo(R.string.other_options);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with a chosen item and two items the count is 5 and the types read TITLE, ITEM,
        // TITLE, ITEM, ITEM; with no chosen item, position 1 becomes NO_FAVORITE.
        return position == 0 ? VIEW_TYPE_TITLE : position == 1 ? (selectedItem == null ? VIEW_TYPE_NO_FAVORITE : VIEW_TYPE_ITEM) : position == 2 ? VIEW_TYPE_TITLE : VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return items.size() + 3;
    }

    /**
     * No notify call is made here, so the change shows only after a later rebind such as
     * replaceWith.
     */
    public void setChosenItem(TransportationAdapterItem selectedItem) {
        this.selectedItem = selectedItem;
    }

    public static final class RouteItemViewHolder extends RecyclerView.ViewHolder {

        public RouteItemViewHolder(final TransportationItemView itemView) {
            super(itemView);
        }

        /**
         * The constructor only accepts a TransportationItemView, so the cast holds and all binding
         * is delegated to that view.
         */
        public void bindTo(final int position,
                           final TransportationAdapterItem item,
                           final boolean inKm,
                           final OnItemClickListener onItemClickListener) {
            ((TransportationItemView) itemView).bindTo(position, item, inKm, onItemClickListener);
        }
    }

    public static final class NoFavoriteItemViewHolder extends RecyclerView.ViewHolder {

        public NoFavoriteItemViewHolder(final ListNoItemView itemView) {
            super(itemView);
        }

        public void bindTo(final int title) {
            ((ListNoItemView) itemView).bindTo(title);
        }
    }

    public static final class TitleItemViewHolder extends RecyclerView.ViewHolder {

        public TitleItemViewHolder(final ListSectionHeader itemView) {
            super(itemView);
        }

        public void bindTo(final int title) {
            ((ListSectionHeader) itemView).bindTo(title);
        }
    }

    /**
     * Callbacks passed down to each TransportationItemView; the segment callback carries the row
     * position plus the route, the segment and its two stops.
     */
    public interface OnItemClickListener {
        void onStarClicked(TransportationAdapterItem item);
        void onSegmentClicked(int position, Route route, Segment segment, Stop srcStop, Stop destStop);
        void onMapClick(Route route);
    }

}
