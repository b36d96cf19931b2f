/*
 * Hosts the car detail screen: a toolbar with a back arrow and an animator that switches between a
 * progress view and the list of car cards. ButterKnife supplies the views in onFinishInflate.
 * inject(component) then fills the bus through the Dagger component and sets up the adapter and
 * list. Callers fill rows through getAdapter().replaceWith, which returns null until inject has
 * run. The back arrow posts a POP navigation event on the bus instead of closing anything itself.
 */
package com.aldelin.fetchmyway.ui.cardetail.view;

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
import com.aldelin.fetchmyway.ui.cardetail.CarDetailComponent;
import com.aldelin.fetchmyway.ui.misc.BetterViewAnimator;
import com.aldelin.fetchmyway.ui.misc.VerticalSpaceItemDecoration;
import com.aldelin.fetchmyway.ui.planningcontainer.NavigationBusEvent;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class CarDetailView extends LinearLayout implements BaseView<CarDetailComponent> {

    @InjectView(R.id.animator)
    BetterViewAnimator animator;

    @InjectView(R.id.list)
    RecyclerView list;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    private CarDetailAdapter adapter;

    @Inject
    Bus bus;

    public CarDetailAdapter getAdapter() {
        return adapter;
    }

    public CarDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    @Override
    public void showLoading() {
        // The animator shows whichever child has the given id, so the layout must contain children
        // with the ids progress and listContainer.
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
    public void showError(int errorId, OnClickListener listener) {

    }

    public interface Injector {
        void inject(CarDetailView carDetailView);
    }

    @Override
    public void inject(CarDetailComponent component) {

        // Runs first so that bus is set before the back-arrow listener can fire.
        component.inject(this);

        // Each call creates a new adapter, replacing any that getAdapter returned before.
        adapter = new CarDetailAdapter(getContext());
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        list.setLayoutManager(layout);
        list.addItemDecoration(new VerticalSpaceItemDecoration(40));
        list.setItemAnimator(new DefaultItemAnimator());
        list.setAdapter(adapter);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bus.post(
                                new NavigationBusEvent(
                                        NavigationBusEvent.Command.POP, ""
                                )
                        );
                    }
                }
        );
    }

    public void setTitle(String title) {
        toolbar.setTitle(title);
    }
}
