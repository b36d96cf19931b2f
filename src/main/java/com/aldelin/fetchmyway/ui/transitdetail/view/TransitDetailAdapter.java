/*
 * Shows transit options as cards in a RecyclerView and sends card clicks to one
 * OnItemClickListener. In selection mode with more than one option, the list gains three extra
 * rows: a header, the chosen option (or a placeholder when there is none), and a second header,
 * followed by every option. Otherwise only the options are shown. getItemViewType, getItemCount
 * and onBindViewHolder must agree on this position layout. Only replaceWith refreshes the list, so
 * callers set the mode and the chosen item before calling it.
 */
package com.aldelin.fetchmyway.ui.transitdetail.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.data.model.Segment;
import com.aldelin.fetchmyway.ui.transportation.view.ListNoItemView;
import com.aldelin.fetchmyway.ui.transportation.view.ListSectionHeader;

import java.util.Collections;
import java.util.List;

public class TransitDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to every card on bind; cards check it for null before each callback, so leaving it
     * unset just ignores clicks.
     */
    @Nullable
    private OnItemClickListener onItemClickListener;

    private final LayoutInflater inflater;

    /**
     * Starts empty so getItemCount returns 0 before replaceWith is called; replaceWith stores the
     * caller's list reference.
     */
    private List<TransitDetailAdapterItem> items = Collections.emptyList();

    private boolean isSelectionView;

    /**
     * Shown at position 1 in selection mode. When it is null, that row becomes the no-favorite
     * placeholder instead of a card.
     */
    private TransitDetailAdapterItem selectedItem;

    private static int VIEW_TYPE_TITLE = 0;
    private static int VIEW_TYPE_ITEM = 1;
    private static int VIEW_TYPE_NO_FAVORITE = 2;

    public TransitDetailAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setIsSelectionView(boolean isSelectionView) {
        this.isSelectionView = isSelectionView;
    }

    /**
     * This is the only method here that calls notifyDataSetChanged; setIsSelectionView and
     * setChosenItem take effect on the next refresh.
     */
    public void replaceWith(List<TransitDetailAdapterItem> items) {
        this.items = items;

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == VIEW_TYPE_ITEM) {
            viewHolder = new TransitDetailItemViewHolder((TransitDetailItemView) inflater.inflate(R.layout.transit_detail_item, parent, false));
            // Binding a card appends child views to its content and URL rows without clearing
            // them, so cards are not reused for another item.
            viewHolder.setIsRecyclable(false);
        } else if (viewType == VIEW_TYPE_NO_FAVORITE){
            viewHolder = new NoFavoriteItemViewHolder((ListNoItemView) inflater.inflate(R.layout.list_item_no_favorite, parent, false));
        } else {
            viewHolder = new TitleItemViewHolder((ListSectionHeader) inflater.inflate(R.layout.list_title_item, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TransitDetailItemViewHolder) {
            TransitDetailItemViewHolder routeItemViewHolder = ((TransitDetailItemViewHolder) holder);
            // In selection mode item rows start at position 3. For example, position 3 binds
            // items[0] and position 6 binds items[3]; position 1 binds the chosen item.
            if (items.size() > 1 && isSelectionView) {
                if (position == 1) {
                    routeItemViewHolder.bindTo(selectedItem, true, onItemClickListener);
                } else {
                    routeItemViewHolder.bindTo(items.get(position - 3), true, onItemClickListener);
                }
            } else {
                // This branch is reached only when the list has at most one item or selection mode
                // is off, so the star flag is always false here.
                routeItemViewHolder.bindTo(items.get(position), !(items.size() <= 1 || !isSelectionView), onItemClickListener);
            }
        } else if (holder instanceof NoFavoriteItemViewHolder) {
            ((NoFavoriteItemViewHolder) holder).bindTo(R.string.no_favorite);
        } else {
            TitleItemViewHolder titleItemViewHolder = ((TitleItemViewHolder) holder);
            // Header rows exist only at positions 0 and 2, so any position other than 0 gets the
            // all-options title.
            if (position == 0) {
                titleItemViewHolder.bindTo(R.string.chosen_title);
            } else {
                titleItemViewHolder.bindTo(R.string.every_options);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 items in selection mode: 0 is a header, 1 is the chosen card or placeholder, 2 is
        // a header, and 3 to 6 are the items. Outside that case every row is a card.
        if (items.size() > 1 && isSelectionView) {
            if (position == 0) {
                return VIEW_TYPE_TITLE;
            } else if (position == 1) {
                return selectedItem == null ? VIEW_TYPE_NO_FAVORITE : VIEW_TYPE_ITEM;
            } else if (position == 2) {
                return VIEW_TYPE_TITLE;
            } else {
                return VIEW_TYPE_ITEM;
            }
        }
        return VIEW_TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Adds the two headers and the chosen row. For example, 4 items in selection mode give 7
        // rows, and a single item gives 1.
        return items.size() > 1 && isSelectionView ? items.size() + 3 : items.size();
    }

    public static final class TransitDetailItemViewHolder extends RecyclerView.ViewHolder {

        public TransitDetailItemViewHolder(TransitDetailItemView itemView) {
            super(itemView);
        }

        public void bindTo(TransitDetailAdapterItem item, boolean showStar, OnItemClickListener listener) {
            ((TransitDetailItemView) itemView).bindTo(item, showStar, listener);
        }
    }

    public static final class TitleItemViewHolder extends RecyclerView.ViewHolder {

        public TitleItemViewHolder(ListSectionHeader itemView) {
            super(itemView);
        }

        public void bindTo(int title) {
            ((ListSectionHeader) itemView).bindTo(title);
        }
    }

    public static final class NoFavoriteItemViewHolder extends RecyclerView.ViewHolder {

        public NoFavoriteItemViewHolder(ListNoItemView itemView) {
            super(itemView);
        }

        public void bindTo(int title) {
            ((ListNoItemView) itemView).bindTo(title);
        }
    }

    /**
     * Callbacks raised by a card: the select button, an action URL button, and the map icon.
     */
    public static interface OnItemClickListener {
        public void onStarClicked(TransitDetailAdapterItem item);

        public void onUrlClick(String url);

        void onMapClick(Segment segment);
    }

    /**
     * Does not refresh the list by itself; a later replaceWith makes the new chosen row visible.
     */
    public void setChosenItem(TransitDetailAdapterItem chosenItem) {
        this.selectedItem = chosenItem;
    }
}
