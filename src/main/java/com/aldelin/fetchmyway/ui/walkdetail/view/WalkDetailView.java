/*
 * Screen for one walk's details. After inflation its view fields are injected. inject(component)
 * then takes the event bus from the component, builds the adapter, and sets up the list and the
 * toolbar. Callers switch between the progress and list screens with showLoading and showContent,
 * fill rows through getAdapter, and set the heading with setTitle. onFinishInflate must precede
 * inject(component), since the latter uses list and toolbar. getAdapter returns null until inject
 * has run.
 */
package com.aldelin.fetchmyway.ui.walkdetail.view;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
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
import com.aldelin.fetchmyway.ui.misc.VerticalSpaceItemDecoration;
import com.aldelin.fetchmyway.ui.planningcontainer.NavigationBusEvent;
import com.aldelin.fetchmyway.ui.walkdetail.WalkDetailComponent;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class WalkDetailView extends LinearLayout implements BaseView<WalkDetailComponent> {

    @InjectView(R.id.animator)
    BetterViewAnimator animator;

    @InjectView(R.id.list)
    RecyclerView list;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    Bus bus;

    private WalkDetailAdapter adapter;

    public WalkDetailAdapter getAdapter() {
        return adapter;
    }

    public WalkDetailView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    @Override
    public void showLoading() {
        // Shows the animator child with id progress; showContent switches to the list container
        // the same way.
        animator.setDisplayedChildId(R.id.progress);
    }

    @Override
    public void showNoResult() {

    }

    @Override
    public void showError(int errorResId, final OnClickListener retryListener) {

    }

    @Override
    public void showContent() {
        animator.setDisplayedChildId(R.id.listContainer);
    }

    @Override
    public void inject(final WalkDetailComponent component) {
        // Sets bus first, because the toolbar click listener below reads it on every click.
        component.inject(this);

        adapter = new WalkDetailAdapter(getContext());

        final LinearLayoutManager layout = new LinearLayoutManager(getContext());
        list.setLayoutManager(layout);
        list.addItemDecoration(new VerticalSpaceItemDecoration(40));
        list.setItemAnimator(new DefaultItemAnimator());
        list.setAdapter(adapter);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation posts a POP command on the bus with an empty second argument;
                // the handler of NavigationBusEvent performs the actual navigation.
                bus.post(new NavigationBusEvent(NavigationBusEvent.Command.POP, ""));
            }
        });
    }

    public void setTitle(String title){
        toolbar.setTitle(title);
    }

    public interface Injector {
        void inject(WalkDetailView walkDetailView);
    }
}
