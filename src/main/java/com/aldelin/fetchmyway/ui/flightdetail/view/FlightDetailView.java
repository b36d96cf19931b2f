/*
 * A vertical layout screen that shows one flight's details in a list, switching between a progress
 * view and the list container through an animator. ButterKnife binds the views when inflation
 * finishes. The component's inject call then supplies the event bus and builds the adapter, layout
 * manager and toolbar. The toolbar's back arrow posts a POP navigation event on the bus, and
 * callers fill the list through getAdapter.
 */
package com.aldelin.fetchmyway.ui.flightdetail.view;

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
import com.aldelin.fetchmyway.ui.flightdetail.FlightDetailComponent;
import com.aldelin.fetchmyway.ui.misc.BetterViewAnimator;
import com.aldelin.fetchmyway.ui.misc.VerticalSpaceItemDecoration;
import com.aldelin.fetchmyway.ui.planningcontainer.NavigationBusEvent;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class FlightDetailView extends LinearLayout
    implements BaseView<FlightDetailComponent> {

  @InjectView(R.id.list)
  RecyclerView list;
  @InjectView(R.id.animator)
  BetterViewAnimator animator;
  @InjectView(R.id.toolbar)
  Toolbar toolbar;

  @Inject
  Bus bus;
  private FlightDetailAdapter adapter;

  public FlightDetailView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Binding here, after the children exist, is what makes list, toolbar and animator usable, and
   * inject(component) dereferences them, so it must come after inflation.
   */
  @Override protected void onFinishInflate() {
    super.onFinishInflate();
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
  public void showError(int message, OnClickListener onClickListener) {
  }

  @Override
  public void showNoResult() {
  }

  /**
   * Must run after onFinishInflate, and getAdapter returns null until it has run. The bus is set
   * first, so the back-arrow listener always has it when clicked.
   */
  @Override
  public void inject(FlightDetailComponent component) {
    component.inject(this);
    adapter = new FlightDetailAdapter(getContext());
    LinearLayoutManager layout = new LinearLayoutManager(getContext());
    list.setLayoutManager(layout);
    list.addItemDecoration(new VerticalSpaceItemDecoration(40));
    list.setItemAnimator(new DefaultItemAnimator());
    list.setAdapter(adapter);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    // Back arrow pops this screen off the navigation stack
    toolbar.setNavigationOnClickListener(new OnClickListener() {
      @Override public void onClick(View view) {
        bus.post(new NavigationBusEvent(NavigationBusEvent.Command.POP, ""));
      }
    });
  }

  public void setTitle(String title) {
    toolbar.setTitle(title);
  }

  /**
   * Animates back to the first row rather than jumping there.
   */
  public void scrollToTop() {
    list.smoothScrollToPosition(0);
  }

  public FlightDetailAdapter getAdapter() {
    return adapter;
  }

  public static interface Injector {
    void inject(FlightDetailView view);
  }
}
