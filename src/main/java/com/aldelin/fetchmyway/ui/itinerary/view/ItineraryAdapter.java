/*
 * Backs the itinerary RecyclerView with a list of RouteMapObjectItem, showing one row per item and
 * then two fixed footer rows: a create row and a synthesis row bound to the trip. getItemViewType
 * picks a row type from the position and from whether the item's departure has a name,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from items, inKm
 * and trip. Drags and swipes arrive through onItemMove and onItemDismiss, which change items in
 * place, as do insertItem, updateItem and replaceItem. The list given to replaceWith must
 * therefore support add, remove and set. Taps leave the adapter through the two nullable
 * listeners.
 */
package com.aldelin.fetchmyway.ui.itinerary.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.Place;
import com.aldelin.fetchmyway.data.model.RouteMapObject;
import com.aldelin.fetchmyway.data.model.Trip;
import com.aldelin.fetchmyway.ui.helper.ItemTouchHelperAdapter;
import com.aldelin.fetchmyway.ui.helper.ItemTouchHelperViewHolder;
import com.aldelin.fetchmyway.ui.helper.OnStartDragListener;
import com.aldelin.fetchmyway.util.Strings;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ItineraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        ItemTouchHelperAdapter {

    /**
     * Row type codes returned by getItemViewType and switched on in onCreateViewHolder; only their
     * distinctness matters, and any other code gets a create row.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_CREATE = 2;
    private static final int VIEW_TYPE_ITEM_EMPTY = 3;
    private static final int VIEW_TYPE_ITEM_SYNTHESIS = 4;
    /**
     * Told to start a drag when the place area of a filled row is long-pressed.
     */
    @Nullable
    private OnStartDragListener dragStartListener;
    @Nullable
    private OnItemClickListener onItemClickListener;
    @Nullable
    private OnCreateClickListener onCreateClickListener;
    /**
     * Starts empty, so getItemCount is 2 and only the footers exist before replaceWith; later it
     * holds the caller's list itself, not a copy.
     */
    private List<RouteMapObjectItem> items = Collections.emptyList();
    private final LayoutInflater inflater;
    private Trip trip;
    /**
     * Unit flag handed to every row and to the synthesis row to format distances.
     */
    private boolean inKm;
    /**
     * Position to holder map, written for filled rows as they are bound.
     */
    private HashMap<Integer, RecyclerView.ViewHolder> viewHolders;

    public ItineraryAdapter(final Context context, final OnStartDragListener dragStartListener) {
        inflater = LayoutInflater.from(context);
        this.dragStartListener = dragStartListener;
        viewHolders = new HashMap<>();
    }

    public void setOnCreateClickListener(
            @Nullable final OnCreateClickListener onCreateClickListener) {
        this.onCreateClickListener = onCreateClickListener;
    }

    public void setOnItemClickListener(@Nullable final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Swaps in the whole list by reference and redraws every row.
     */
    public void replaceWith(final List<RouteMapObjectItem> routeMapObjects, boolean inKm) {
        this.items = routeMapObjects;
        this.inKm = inKm;
        notifyDataSetChanged();
    }

    /**
     * Overwrites positions start to start+n-1 with the given items, keeping the size; for example
     * start 2 with three items replaces 2, 3 and 4. Those positions must already exist, or set
     * throws IndexOutOfBoundsException.
     */
    public void replaceWith(List<RouteMapObjectItem> routeMapObjects, int start) {
        for (int i = 0; i < routeMapObjects.size(); i++) {
            items.set(start + i, routeMapObjects.get(i));
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        final RecyclerView.ViewHolder viewHolder;
        // Empty rows inflate the same layout as filled rows; only the holder class differs, which
        // lets onBindViewHolder skip drag wiring for them.
        if (viewType == VIEW_TYPE_ITEM) {
            viewHolder = new ItineraryItemViewHolder((ItineraryItemView) inflater
                    .inflate(R.layout.itinerary_item, parent, false));
        } else if (viewType == VIEW_TYPE_ITEM_EMPTY) {
            viewHolder = new ItineraryEmptyItemViewHolder((ItineraryItemView) inflater
                    .inflate(R.layout.itinerary_item, parent, false));
        } else if (viewType == VIEW_TYPE_ITEM_SYNTHESIS) {
            viewHolder = new ItinerarySynthesisItemViewHolder((ItinerarySynthesisItemView) inflater
                    .inflate(R.layout.itinerary_synthesis_item, parent, false));
        } else {
            viewHolder = new CreateItemViewHolder(inflater.inflate(R.layout.create_item, parent,
                    false));
        }
        return viewHolder;
    }

    /**
     * Read only when the synthesis row is bound, so it should be set before that row binds.
     */
    public void setTrip(Trip trip) {
        this.trip = trip;
    }

    @Override
    public void onBindViewHolder(
            final RecyclerView.ViewHolder holder, final int position) {

        // The negation is needed because ItineraryEmptyItemViewHolder extends
        // ItineraryItemViewHolder and would otherwise match here. The last item gets null as its
        // next item, and showDelete is true once getItemCount exceeds 3, that is, with at least
        // two items.
        if (holder instanceof ItineraryItemViewHolder && !(holder instanceof ItineraryEmptyItemViewHolder)) {
            ((ItineraryItemViewHolder) holder)
                    .bindTo(items.get(position),
                            (position < items.size() - 1) ? items.get(position + 1) : null,
                            inKm, position, getItemCount() > 3, onItemClickListener);
            ((ItineraryItemViewHolder) holder).moveIcon.setOnLongClickListener(
                    new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            // Returning true consumes the long-press so no other long-click
                            // handling runs.
                            dragStartListener.onStartDrag(holder);
                            return true;
                        }
                    });
            viewHolders.put(position, holder);
        } else if (holder instanceof ItineraryEmptyItemViewHolder) {
            ((ItineraryEmptyItemViewHolder) holder)
                    .bindTo(items.get(position),
                            (position < items.size() - 1) ? items.get(position + 1) : null,
                            inKm, position, getItemCount() > 3, onItemClickListener);
        } else if (holder instanceof ItinerarySynthesisItemViewHolder) {
            // The synthesis row is shown only with more than two items and at least one routed
            // item; two routed items still hide it.
            ItinerarySynthesisItemViewHolder itinerarySynthesisItemHolder
                    = (ItinerarySynthesisItemViewHolder) holder;
            boolean addSynthesis = false;
            // Stops at the first item with a route, since one is enough.
            for (RouteMapObjectItem item : items) {
                if (item.getRouteMapObject().getRoute() != null) {
                    addSynthesis = true;
                    break;
                }
            }
            addSynthesis = items.size() > 2 && addSynthesis;
            if (!addSynthesis) {
                itinerarySynthesisItemHolder.itemView.setVisibility(View.GONE);
            } else {
                itinerarySynthesisItemHolder.bindTo(trip, inKm);
                itinerarySynthesisItemHolder.itemView.setVisibility(View.VISIBLE);
            }
        } else {
            boolean addSearch = true;
            // The check below runs only for two items or fewer; longer lists always show the
            // create row.
            if (items.size() <= 2) {
                // Hidden while an item still has a destination without a name
                for (RouteMapObjectItem item : items) {
                    if (item.getRouteMapObject().getDestination() != null &&
                            Strings.isBlank(item.getRouteMapObject().getDestination()
                                    .getLongName())) {
                        addSearch = false;
                        break;
                    }
                }
            }
            if (!addSearch) {
                holder.itemView.setVisibility(View.GONE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
            // The listener is looked up at tap time, so a listener set after binding still
            // receives the click.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (onCreateClickListener != null) {
                        onCreateClickListener.onItemClick();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Two extra rows for the footers; for example, 3 items give 5 rows, with the create row at
        // 3 and the synthesis row at 4.
        return items.size() + 2;
    }

    @Override
    public int getItemViewType(final int position) {
        // Both footer positions are tested before items.get, because those positions lie past the
        // end of items; any other position is empty when its departure long name is blank.
        return (position == items.size()) ? VIEW_TYPE_CREATE : ((position == items.size() + 1)
                ? VIEW_TYPE_ITEM_SYNTHESIS : (Strings.isBlank(
                items.get(position).getRouteMapObject().getDeparture().getLongName())
                ? VIEW_TYPE_ITEM_EMPTY : VIEW_TYPE_ITEM));
    }

    @Override
    public void onItemDismiss(int position) {
        // The listener is told after removal, so the position it gets now holds the next item; the
        // notify call then animates the row away.
        items.remove(position);
        if (onItemClickListener != null) {
            onItemClickListener.onItemDismissed(position);
        }
        notifyItemRemoved(position);
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder holder, int fromPosition, int toPosition) {
        // Adjacent swaps shift every item in between by one and keep their order; for example,
        // from 0 to 2 on A,B,C, swap(0,1) then swap(1,2) gives B,C,A.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    public void insertItem(int position, RouteMapObjectItem item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * After add, the new item sits at items.size() - 1, which is the position notified.
     */
    public void insertItem(RouteMapObjectItem item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void updateItem(int location, RouteMapObjectItem routeMapObject) {
        items.set(location, routeMapObject);
        notifyItemChanged(location);
    }

    /**
     * Unlike updateItem, no notify is sent, so the row shows the old data until something else
     * redraws it.
     */
    public void replaceItem(int location, RouteMapObjectItem routeMapObject) {
        items.set(location, routeMapObject);
    }

    /**
     * Fired by a tap on the create row.
     */
    public interface OnCreateClickListener {
        void onItemClick();
    }

    /**
     * Row callbacks from ItineraryItemView, each with the row position; onTransportationClicked
     * also gets the following item's object, null for the last row, and onItemDismissed comes from
     * onItemDismiss.
     */
    public interface OnItemClickListener {
        void onTransportationClicked(
                RouteMapObject routeMapObject, RouteMapObject nextRouteMapObject,
                int position);

        void onMapClicked(RouteMapObject routeMapObject, int position);

        void onCityNameClicked(Place place, int position);

        void onItemDismissed(int position);

        void onItemMoved();
    }

    public static class ItineraryItemViewHolder extends RecyclerView.ViewHolder implements
            ItemTouchHelperViewHolder {

        /**
         * Holds the view with id containerPlace, which is the long-press drag handle.
         */
        private View moveIcon;

        public ItineraryItemViewHolder(final ItineraryItemView itemView) {
            super(itemView);
            moveIcon = itemView.findViewById(R.id.containerPlace);
        }

        public void bindTo(
                RouteMapObjectItem routeMapObjectItem, RouteMapObjectItem nextRouteMapObjectItem,
                boolean inKm,
                int position,
                boolean showDelete,
                final OnItemClickListener onItemClickListener) {
            ((ItineraryItemView) itemView).bindTo(routeMapObjectItem, nextRouteMapObjectItem,
                    position, showDelete, inKm, onItemClickListener);
        }

        /**
         * Hides the transport area while the row is selected, and onItemClear shows it again.
         */
        @Override
        public void onItemSelected() {
            itemView.findViewById(R.id.containerTransportation).setVisibility(View.GONE);
        }

        @Override
        public void onItemClear() {
            itemView.findViewById(R.id.containerTransportation).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds exactly like its parent; the separate class only steers the instanceof checks in
     * onBindViewHolder.
     */
    public static final class ItineraryEmptyItemViewHolder extends ItineraryItemViewHolder {

        public ItineraryEmptyItemViewHolder(final ItineraryItemView itemView) {
            super(itemView);
        }

        @Override
        public void bindTo(
                RouteMapObjectItem routeMapObjectItem, RouteMapObjectItem nextRouteMapObjectItem,
                boolean inKm,
                int position, boolean showDelete,
                final OnItemClickListener onItemClickListener) {
            ((ItineraryItemView) itemView).bindTo(routeMapObjectItem, nextRouteMapObjectItem,
                    position, showDelete, inKm, onItemClickListener);
        }
    }

    /**
     * Plain holder; visibility and click handling are set in onBindViewHolder.
     */
    public static final class CreateItemViewHolder extends RecyclerView.ViewHolder {

        public CreateItemViewHolder(final View itemView) {
            super(itemView);
        }
    }

    /**
     * Passes the trip and unit flag to its ItinerarySynthesisItemView.
     */
    public static class ItinerarySynthesisItemViewHolder extends RecyclerView.ViewHolder {

        public ItinerarySynthesisItemViewHolder(
                ItinerarySynthesisItemView itemView) {
            super(itemView);
        }

        public void bindTo(Trip trip, boolean inKm) {
            ((ItinerarySynthesisItemView) itemView).bindTo(trip, inKm);
        }

    }
}
