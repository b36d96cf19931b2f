/*
 * A LinearLayout screen that lists places under a toolbar with a search box and switches among
 * loading, list, error and no-result states through a BetterViewAnimator. ButterKnife binds the
 * views once inflation finishes; inject must run next, because it receives the Bus from the
 * component and creates the adapter, list setup and searchView, which stay null until then. Search
 * text changes go to the PlaceViewListener, and the toolbar's back icon posts a POP
 * NavigationBusEvent on the bus.
 */
package com.aldelin.fetchmyway.ui.place.view;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.base.mvp.BaseView;
import com.aldelin.fetchmyway.ui.misc.BetterViewAnimator;
import com.aldelin.fetchmyway.ui.misc.VerticalSpaceItemDecoration;
import com.aldelin.fetchmyway.ui.place.PlaceComponent;
import com.aldelin.fetchmyway.ui.planningcontainer.NavigationBusEvent;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class PlaceView extends LinearLayout implements BaseView<PlaceComponent> {

    @InjectView(R.id.animator)
    BetterViewAnimator animator;
    @InjectView(R.id.list)
    RecyclerView list;
    @InjectView(R.id.progress_list)
    ProgressBar progressList;
    @InjectView(R.id.error_label)
    TextView errorLabel;
    @InjectView(R.id.error_button)
    Button buttonError;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    Bus bus;
    /**
     * Set through setPlaceViewListener; while it is null, search text changes are dropped.
     */
    protected PlaceViewListener listener;
    protected PlaceAdapter adapter;
    private SearchView searchView;

    public PlaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Child views exist only after inflation has finished, so the annotated fields are bound
        // here and are null before.
        ButterKnife.inject(this);
    }

    public void showLoading() {
        animator.setDisplayedChildId(R.id.progress);
    }

    public void showContent() {
        animator.setDisplayedChildId(R.id.listContainer);
    }

    /**
     * Only swaps visibility inside the list container and does not change the animator's child,
     * unlike showList.
     */
    public void showListLoading() {
        list.setVisibility(View.INVISIBLE);
        progressList.setVisibility(View.VISIBLE);
    }

    public void showList() {
        animator.setDisplayedChildId(R.id.listContainer);
        list.setVisibility(View.VISIBLE);
        progressList.setVisibility(View.INVISIBLE);
    }

    /**
     * Each call replaces the retry button's click listener, so only the latest one runs.
     */
    public void showError(int errorStringResId, final OnClickListener confirmButtonClickListener) {
        errorLabel.setText(errorStringResId);
        animator.setDisplayedChildId(R.id.error_layout);
        buttonError.setOnClickListener(confirmButtonClickListener);
    }

    public void showNoResult() {
        animator.setDisplayedChildId(R.id.no_result_layout);
    }

    /**
     * searchView is created in inject, so this must be called after it.
     */
    public void setSearchText(String searchTextLabel) {
        searchView.setQuery(searchTextLabel, true);
    }

    @Override
    public void inject(PlaceComponent component) {
        // The component sets bus first, which the navigation click below posts on.
        component.inject(this);

        adapter = new PlaceAdapter(getContext());
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        list.setLayoutManager(layout);
        list.addItemDecoration(new VerticalSpaceItemDecoration(20));
        list.setItemAnimator(new DefaultItemAnimator());
        list.setAdapter(adapter);

        toolbar.inflateMenu(R.menu.toolbar_search);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // POP carries an empty option string.
                bus.post(new NavigationBusEvent(NavigationBusEvent.Command.POP, ""));
            }
        });
        // The search view is the menu item's action view, so the menu must be inflated above
        // before this lookup.
        searchView = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (listener != null) {
                    listener.onSearchTextChanged(newText);
                }

                // Returning true marks each text change as handled here.
                return true;
            }
        });
        searchView.setOnSearchClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.requestFocus();
            }
        });
    }

    public void setPlaceViewListener(PlaceViewListener listener) {
        this.listener = listener;
    }

    /**
     * Expands the search action, leaves the iconified state so the text field shows, takes focus
     * and forces the soft keyboard open.
     */
    public void focusSearchText() {
        toolbar.getMenu().findItem(R.id.action_search).expandActionView();
        searchView.setFocusable(true);
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();

        InputMethodManager inputManager = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    public PlaceAdapter getAdapter() {
        return adapter;
    }

    public interface PlaceViewListener {
        void onSearchTextChanged(String userEnteredText);
    }


    /**
     * Implemented by components that can inject a PlaceView, such as PlaceComponent.
     */
    public interface Injector {
        void inject(PlaceView placeView);
    }
}
