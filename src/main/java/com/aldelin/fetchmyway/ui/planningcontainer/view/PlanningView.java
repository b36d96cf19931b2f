/*
 * Container view for the planning screen: once inflated it binds its panels and animator through
 * ButterKnife, and it takes injection from a PlanningComponent through the BaseView contract. Only
 * showContent changes anything, switching the animator to the listContainer child; the loading,
 * no-result and error states leave the display as it is.
 */
package com.aldelin.fetchmyway.ui.planningcontainer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.base.mvp.BaseView;
import com.aldelin.fetchmyway.ui.misc.BetterViewAnimator;
import com.aldelin.fetchmyway.ui.planningcontainer.PlanningComponent;

public class PlanningView extends FrameLayout implements BaseView<PlanningComponent> {

    /**
     * Optional, so these stay null when the inflated layout lacks the child; any code that uses
     * them must check for null first.
     */
    @InjectView(R.id.list_panel) @Optional FrameLayout listPanel;
    @InjectView(R.id.map_panel) @Optional FrameLayout mapPanel;
    @InjectView(R.id.animator) BetterViewAnimator animator;

    public PlanningView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to wait until inflation finishes because the children don't exist before
        // then; a showContent call before this point would hit a null animator.
        ButterKnife.inject(this);
    }


    public interface Injector {
        void inject(PlanningView view);
    }

    @Override
    public void inject(PlanningComponent component) {
        component.inject(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showNoResult() {

    }

    @Override
    public void showContent() {
        animator.setDisplayedChildId(R.id.listContainer);
    }

    @Override
    public void showError(int errorStringId, OnClickListener onClickListener) {

    }
}
