/*
 * Lays out flight options in a RecyclerView in one of two modes. The first mode applies when
 * selection view is on and there is more than one item. Position 0 is the "chosen" header,
 * position 1 is the selected item or a placeholder, position 2 is a second header, and each
 * position from 3 on shows items[position - 3]. Otherwise each position maps directly to
 * items[position]. getItemViewType, getItemCount and onBindViewHolder all repeat the same
 * size-and-flag test, so they must stay in step. replaceWith swaps the data and requests a redraw;
 * the selection flag and chosen item are read at bind time.
 */
package com.aldelin.fetchmyway.ui.flightdetail.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.Airport;
import com.aldelin.fetchmyway.data.model.FlightLeg;
import com.aldelin.fetchmyway.data.model.FlightSegment;
import com.aldelin.fetchmyway.ui.transportation.view.ListNoItemView;
import com.aldelin.fetchmyway.ui.transportation.view.ListSectionHeader;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FlightDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view type codes are returned by getItemViewType and tested in onCreateViewHolder. Any
     * code other than ITEM or NO_FAVORITE is built as a title header.
     */
    private static int VIEW_TYPE_TITLE = 0;
    private static int VIEW_TYPE_ITEM = 1;
    private static int VIEW_TYPE_NO_FAVORITE = 2;
    private final LayoutInflater inflater;
    @Nullable
    private OnItemClickListener onItemClickListener;

    /**
     * Replaced together with items in replaceWith and handed to every item view at bind time to
     * resolve airports.
     */
    private HashMap<String, Airport> airports;
    /**
     * Shown at position 1 in selection mode. When it is null, a placeholder is shown there
     * instead, and the second header reads "every options" rather than "other options".
     */
    private FlightDetailAdapterItem selectedItem;

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private boolean isSelectionView;

    public void setIsSelectionView(boolean isSelectionView){
        this.isSelectionView = isSelectionView;
    }

    /**
     * Starts empty, so the adapter reports zero rows until replaceWith is called.
     */
    private List<FlightDetailAdapterItem> items = Collections.emptyList();

    public FlightDetailAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void replaceWith(List<FlightDetailAdapterItem> items, HashMap<String, Airport> airports) {
        this.items = items;
        this.airports = airports;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == VIEW_TYPE_ITEM) {
            holder = new FlightDetailItemViewHolder(
                    (FlightDetailItemView) inflater.inflate(R.layout.flight_detail_item, viewGroup, false));
            // Holders marked this way are not returned to the RecyclerView's recycled pool, so
            // item rows are inflated fresh rather than reused.
            holder.setIsRecyclable(false);
        } else if (viewType == VIEW_TYPE_NO_FAVORITE) {
            holder = new NoFavoriteItemViewHolder((ListNoItemView) inflater.inflate(R.layout.list_item_no_favorite, viewGroup, false));
        } else {
            holder = new TitleItemViewHolder((ListSectionHeader) inflater.inflate(R.layout.list_title_item, viewGroup, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof FlightDetailItemViewHolder) {
            FlightDetailItemViewHolder itemViewHolder = (FlightDetailItemViewHolder) viewHolder;

            // Worked example: with 4 items in selection mode the count is 7. Position 1 binds
            // selectedItem, and positions 3 to 6 bind items 0 to 3. Position 1 only reaches this
            // branch when selectedItem is non-null, because otherwise its type is NO_FAVORITE.
            if (items.size() > 1 && isSelectionView) {
                if (i == 1) {
                    itemViewHolder.bindTo(selectedItem, airports, true, onItemClickListener);
                } else {
                    itemViewHolder.bindTo(items.get(i - 3), airports, true, onItemClickListener);
                }
            } else {
                // This branch runs only outside the multi-item selection layout, so the showStar
                // argument here is always false.
                itemViewHolder.bindTo(items.get(i), airports, (items.size() > 1) && isSelectionView, onItemClickListener);
            }
        } else if (viewHolder instanceof NoFavoriteItemViewHolder) {
            NoFavoriteItemViewHolder itemViewHolder = (NoFavoriteItemViewHolder) viewHolder;
            itemViewHolder.bindTo(R.string.no_flight_selected);
        } else {
            TitleItemViewHolder itemViewHolder = (TitleItemViewHolder) viewHolder;

            // Position 0 is always the "chosen" header; the only other header, at position 2,
            // depends on whether a selection exists.
            if (i == 0) {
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
        // Position 1 switches to the placeholder type while nothing is chosen. Positions from 3 on
        // fall through to ITEM.
        if ((items.size() > 1) && isSelectionView) {
            if (position == 0) {
                return VIEW_TYPE_TITLE;
            } else if (position == 1) {
                if (selectedItem == null) {
                    return VIEW_TYPE_NO_FAVORITE;
                }
                return VIEW_TYPE_ITEM;
            } else if (position == 2) {
                return VIEW_TYPE_TITLE;
            }
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        if ((items.size() > 1) && isSelectionView) {
            // The extra 3 rows are the two headers and the slot for the chosen item or its
            // placeholder.
            return items.size() + 3;
        }
        return items.size();
    }

    /**
     * This does not request a redraw; the new value shows on the next bind, for example after
     * replaceWith.
     */
    public void setChosenItem(FlightDetailAdapterItem item) {
        this.selectedItem = item;
    }

    public static final class NoFavoriteItemViewHolder extends RecyclerView.ViewHolder {

        public NoFavoriteItemViewHolder(ListNoItemView itemView) {
            super(itemView);
        }

        public void bindTo(int noFlightSelected) {
            ((ListNoItemView) itemView).bindTo(noFlightSelected);
        }
    }

    public static final class TitleItemViewHolder extends RecyclerView.ViewHolder {

        public TitleItemViewHolder(ListSectionHeader itemView) {
            super(itemView);
        }

        public void bindTo(int i) {
            ((ListSectionHeader) itemView).bindTo(i);
        }
    }

    public static final class FlightDetailItemViewHolder extends RecyclerView.ViewHolder {

        public FlightDetailItemViewHolder(FlightDetailItemView itemView) {
            super(itemView);
        }

        public void bindTo(FlightDetailAdapterItem flightDetailAdapterItem, HashMap<String, Airport> airports, boolean showStar, OnItemClickListener clickListener) {
            ((FlightDetailItemView) itemView).bindTo(flightDetailAdapterItem, airports, showStar, clickListener);
        }
    }

    /**
     * Callbacks forwarded to each item view. The adapter passes the listener through even when it
     * is null.
     */
    public interface OnItemClickListener {
        void onStarClicked(FlightDetailAdapterItem item);
        void onMapClick(FlightSegment segment, FlightLeg flightLeg);
        void onUrlClick(String url);
    }

}
