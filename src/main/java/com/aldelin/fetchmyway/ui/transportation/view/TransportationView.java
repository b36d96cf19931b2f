/*
 * Shows the transportation list screen. A BetterViewAnimator switches between loading, content,
 * no-result and error children, and a RecyclerView of TransportationAdapter rows sits under a
 * toolbar. Setup takes two steps: onFinishInflate binds the child views, then
 * inject(TransportationComponent) receives the bus and builds the adapter, list and toolbar
 * handlers, which need both steps done. The back arrow posts a POP NavigationBusEvent on the bus,
 * and the refresh menu item calls the listener given to setListener.
 */
package com.aldelin.fetchmyway.ui.transportation.view;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.base.mvp.BaseView;
import com.aldelin.fetchmyway.ui.misc.BetterViewAnimator;
import com.aldelin.fetchmyway.ui.misc.VerticalSpaceItemDecoration;
import com.aldelin.fetchmyway.ui.planningcontainer.NavigationBusEvent;
import com.aldelin.fetchmyway.ui.transportation.TransportationComponent;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class TransportationView extends LinearLayout implements BaseView<TransportationComponent> {

  public interface Injector {
    void inject(TransportationView transportationView);
  }

  public interface TransportationViewListener {
    void onRefreshClick();
  }

  @Inject Bus bus;
  private TransportationAdapter adapter;
  private TransportationViewListener listener;

  @Override public void showNoResult() {
    animator.setDisplayedChildId(R.id.no_result_layout);
  }

  /**
   * Returns null until inject(TransportationComponent) has run.
   */
  public TransportationAdapter getAdapter() {
    return adapter;
  }

  @InjectView(R.id.animator)     BetterViewAnimator animator;
  @InjectView(R.id.list)         RecyclerView list;
  @InjectView(R.id.error_label)  TextView errorLabel;
  @InjectView(R.id.error_button) Button buttonError;
  @InjectView(R.id.toolbar)      Toolbar toolbar;

  public TransportationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.inject(this);
  }

  @Override public void showLoading() {
    animator.setDisplayedChildId(R.id.progress);
  }

  @Override public void showContent() {
    animator.setDisplayedChildId(R.id.listContainer);
  }

  /**
   * Puts the message on the error child, then shows it. A null listener hides the retry button;
   * otherwise the listener is wired to the button and the button is shown.
   */
  @Override public void showError(int errorId, OnClickListener listener) {
    errorLabel.setText(errorId);
    animator.setDisplayedChildId(R.id.error_layout);
    if (listener != null) {
      buttonError.setOnClickListener(listener);
      buttonError.setVisibility(VISIBLE);
    }
    else {
      buttonError.setVisibility(GONE);
    }
  }

  @Override
  public void inject(TransportationComponent component) {
    // Fills bus, which the navigation handler set below posts to.
    component.inject(this);

    adapter = new TransportationAdapter(getContext());
    LinearLayoutManager layout = new LinearLayoutManager(getContext());

    list.setLayoutManager(layout);
    // Passes 40 as the vertical spacing between rows.
    list.addItemDecoration(new VerticalSpaceItemDecoration(40));
    list.setItemAnimator(new DefaultItemAnimator());
    list.setAdapter(adapter);
    toolbar.inflateMenu(R.menu.toolbar_menu_refresh);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
    toolbar.setNavigationOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        bus.post(new NavigationBusEvent(NavigationBusEvent.Command.POP, ""));
      }
    });
    toolbar.getMenu().findItem(R.id.refresh_item).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
      @Override
      public boolean onMenuItemClick(MenuItem menuItem) {
        // A null listener makes refresh do nothing. Returning true marks the click as handled
        // either way.
        if (listener != null) {
          listener.onRefreshClick();
        }
        return true;
      }
    });
  }

  public void setTitle(String title) {
    toolbar.setTitle(title);
  }

  public void setListener(TransportationViewListener listener) {
    this.listener = listener;
  }

  /**
   * Animates the scroll back to the first row rather than jumping there.
   */
  public void scrollToTop() {
    list.smoothScrollToPosition(0);
  }
}
