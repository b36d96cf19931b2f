/*
 * Screen that shows an itinerary as a reorderable, swipeable RecyclerView under a collapsing
 * toolbar with an editable title. Views are bound in onFinishInflate. After that,
 * inject(ItineraryComponent) builds the adapter, the ItemTouchHelper and its callback, and every
 * toolbar, app-bar and text listener. User actions are forwarded to one ItineraryViewListener, and
 * each forwarder skips the call while it is null. The title string is shared by setTitle, the text
 * watcher and the app-bar listener, which shows it only when the bar is fully collapsed.
 */
package com.aldelin.fetchmyway.ui.itinerary.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.base.mvp.BaseView;
import com.aldelin.fetchmyway.ui.helper.OnStartDragListener;
import com.aldelin.fetchmyway.ui.helper.OnSwipeListener;
import com.aldelin.fetchmyway.ui.helper.SimpleItemTouchHelperCallback;
import com.aldelin.fetchmyway.ui.helper.SwipeListener;
import com.aldelin.fetchmyway.ui.itinerary.ItineraryComponent;
import com.aldelin.fetchmyway.ui.misc.VerticalSpaceItemDecoration;

public class ItineraryView extends CoordinatorLayout implements BaseView<ItineraryComponent>, OnStartDragListener, OnSwipeListener {

    @InjectView(R.id.list)
    RecyclerView list;

    @InjectView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @InjectView(R.id.appbar)
    AppBarLayout appBarLayout;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.etEditTitle)
    EditText etTitle;

    @InjectView(R.id.progress)
    ProgressBar progressBar;

    protected ItineraryAdapter adapter;

    private ItemTouchHelper touchHelper;
    private ItineraryViewListener listener;
    /**
     * Created in inject. setOnDropListener and setSwipeListener dereference it, so they must be
     * called after inject.
     */
    private SimpleItemTouchHelperCallback callback;

    private String title;

    public ItineraryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(VISIBLE);
        // showLoading and showContent switch the progress bar and the list as an exclusive pair.
        list.setVisibility(GONE);
    }

    @Override
    public void showNoResult() {
    }

    @Override
    public void showContent() {
        progressBar.setVisibility(GONE);
        list.setVisibility(VISIBLE);
    }

    @Override
    public void showError(int errorId, OnClickListener listener) {
    }

    @Override
    public void inject(ItineraryComponent component) {
        component.inject(this);
        // Passes this view to the adapter. onStartDrag and onItemDismiss below then route gestures
        // to touchHelper.
        adapter = new ItineraryAdapter(getContext(), this);
        callback = new SimpleItemTouchHelperCallback(adapter);
        // touchHelper drives callback, which wraps adapter. Both must exist before
        // attachToRecyclerView and before the forwarding methods below are used.
        touchHelper = new ItemTouchHelper(callback);

        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        list.setLayoutManager(layout);
        list.addItemDecoration(new VerticalSpaceItemDecoration(20));
        list.setItemAnimator(new DefaultItemAnimator());
        list.setAdapter(adapter);

        touchHelper.attachToRecyclerView(list);

        //Toolbar
        toolbar.inflateMenu(R.menu.toolbar_menu_create_map);
        toolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onHomeClick();
            }
        });

        // Assumes that toolbar_menu_create_map contains map_item and create_item, because findItem
        // returning null would throw here. Returning true marks the click as consumed.
        toolbar.getMenu().findItem(R.id.map_item).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (listener != null)
                    listener.onMapClick();

                return true;
            }
        });

        toolbar.getMenu().findItem(R.id.create_item).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (listener != null)
                    listener.onCreateClick();

                return true;
            }
        });

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The scroll range is cached on the first callback. verticalOffset runs from 0
                // when expanded to minus the range when collapsed. For example, with a range of
                // 300 and an offset of -300 the sum is 0, so the title is shown.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbarLayout.setTitle(title);
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbarLayout.setTitle("");
                    isShow = false;
                }
            }
        });

        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // title changes only while a listener is set. setTitle calls etTitle.setText,
                // which also reaches this watcher, so the listener receives titles set in code as
                // well as typed ones.
                if (listener != null) {
                    title = s.toString();
                    listener.onEditTextChanged(s.toString());
                }
            }
        });
    }

    public void setOnDropListener(SimpleItemTouchHelperCallback.OnDropListener onDropListener) {
        callback.setOnDropListener(onDropListener);
    }

    public ItineraryAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Called through the adapter to start a drag on the given holder.
        touchHelper.startDrag(viewHolder);
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
        // A dismiss request starts a swipe on the holder rather than removing it directly.
        touchHelper.startSwipe(viewHolder);
    }

    public void setTitle(String title) {
        this.title = title;
        // Stores the title first. The setText call then triggers the text watcher, which forwards
        // the same value to any listener.
        etTitle.setText(title);
    }

    public void setListener(ItineraryViewListener listener) {
        this.listener = listener;
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        callback.setSwipeListener(swipeListener);
    }

    public interface Injector {
        void inject(ItineraryView view);
    }

    /**
     * Toolbar and title callbacks. onHomeClick comes from the navigation icon.
     */
    public interface ItineraryViewListener {
        void onEditTextChanged(String title);

        void onCreateClick();

        void onHomeClick();

        void onMapClick();
    }
}
