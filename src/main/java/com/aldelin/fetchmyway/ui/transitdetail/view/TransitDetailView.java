/*
 * A LinearLayout screen that lists transit detail rows in a RecyclerView, switches between a
 * progress view and the list container through a BetterViewAnimator, and posts a POP navigation
 * event on the bus when the toolbar back arrow is tapped. Child views are bound in
 * onFinishInflate, while the bus, adapter and list setup come from inject(component). showLoading,
 * showContent, setTitle and scrollToTop therefore need inflation to have finished, and getAdapter
 * returns null until inject has run.
 */
package com.aldelin.fetchmyway.ui.transitdetail.view;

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
import com.aldelin.fetchmyway.ui.transitdetail.TransitDetailComponent;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class TransitDetailView extends LinearLayout implements BaseView<TransitDetailComponent> {

    public TransitDetailAdapter getAdapter() {
        return adapter;
    }

    public interface Injector {
        void inject(TransitDetailView view);
    }

    @Inject Bus bus;
    @InjectView(R.id.animator) BetterViewAnimator animator;
    @InjectView(R.id.toolbar) Toolbar toolbar;
    @InjectView(R.id.list) RecyclerView list;

    private TransitDetailAdapter adapter;

    public TransitDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binding must wait until inflation is done because the annotated children do not exist
     * earlier, and inject(component) later configures list and toolbar.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    /**
     * Left empty, so a request for the no-result state changes nothing on screen.
     */
    @Override public void showNoResult() {
        //No-op
    }

    @Override
    public void showLoading() {
        animator.setDisplayedChildId(R.id.progress);
    }

    @Override
    public void showContent() {
        animator.setDisplayedChildId(R.id.listContainer);
    }

    /**
     * Also empty: the error id and retry listener are ignored.
     */
    @Override
    public void showError(int errorId, OnClickListener error) {
        //No-op
    }

    @Override
    public void inject(TransitDetailComponent component) {
        // Injection runs first so that bus is set before the navigation listener below can ever
        // fire.
        component.inject(this);

        adapter = new TransitDetailAdapter(getContext());

        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        list.setLayoutManager(layout);
        // Inserts 40 units of vertical space between rows.
        list.addItemDecoration(new VerticalSpaceItemDecoration(40));
        list.setItemAnimator(new DefaultItemAnimator());
        list.setAdapter(adapter);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts a POP command with an empty string argument; the bus subscriber decides
                // how to navigate back.
                bus.post(new NavigationBusEvent(NavigationBusEvent.Command.POP, ""));
            }
        });
    }

    public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    public void scrollToTop() {
        // Animates the list back to its first row.
        list.smoothScrollToPosition(0);
    }

}
