/*
 * A screen that lists saved trips in a single-column RecyclerView, switches between a progress
 * view and the list through a view animator, and passes toolbar navigation clicks to an optional
 * listener. Views are bound in onFinishInflate. Only after that can inject set up the adapter,
 * list layout and toolbar, because it uses the bound fields directly. showLoading and showContent
 * likewise need the animator to be bound.
 */
package com.aldelin.fetchmyway.ui.savedtrips.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.base.mvp.BaseView;
import com.aldelin.fetchmyway.ui.misc.BetterViewAnimator;
import com.aldelin.fetchmyway.ui.misc.GridSpaceItemDecoration;
import com.aldelin.fetchmyway.ui.savedtrips.SavedTripsComponent;

public class SavedTripsView extends LinearLayout implements BaseView<SavedTripsComponent> {

    private SavedTripsViewListener listener;

    public void setListener(SavedTripsViewListener listener) {
        this.listener = listener;
    }

    public interface SavedTripsViewListener {
        void onHomeClick();
    }

    public interface Injector {
        void inject(SavedTripsView view);
    }

    @InjectView(R.id.animator)       BetterViewAnimator animator;
    @InjectView(R.id.list)           RecyclerView list;
    @InjectView(R.id.toolbar)        Toolbar toolbar;

    protected SavedTripsAdapter adapter;

    public SavedTripsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds animator, list and toolbar; until this runs they are null.
        ButterKnife.inject(this);
    }

    @Override
    public void showLoading() {
        animator.setDisplayedChildId(R.id.progress);
    }

    @Override
    public void showContent() {
        animator.setDisplayedChildId(R.id.listContainer);
    }

    @Override
    public void showNoResult() {
    }

    @Override
    public void showError(int retryId, View.OnClickListener onRetryClickListener) {
    }

    /**
     * Expects the view to be inflated already, because it configures list and toolbar directly;
     * the adapter exists only after this call, so getAdapter returns null before it.
     */
    @Override public void inject(SavedTripsComponent component) {
        component.inject(this);

        adapter = new SavedTripsAdapter(getContext());
        list.addItemDecoration(new GridSpaceItemDecoration(20));
        list.setHasFixedSize(true);
        // A span count of 1 gives a single-column grid, so each row holds one item.
        list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        list.setAdapter(adapter);

        toolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp);
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation clicks made before setListener is called, or after the listener is
                // set to null, are ignored.
                if (listener != null) {
                    listener.onHomeClick();
                }
            }
        });
    }

    public SavedTripsAdapter getAdapter() {
        return adapter;
    }

    public interface ItineraryViewListener {
        void onHomeClick();
    }
}
