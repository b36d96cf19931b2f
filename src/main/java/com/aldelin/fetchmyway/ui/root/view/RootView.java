/*
 * Root layout of the activity: a DrawerLayout holding a NavigationView drawer and an animator that
 * switches between a progress child and the content child. After inflation it binds those children
 * and, when hosted in an AppCompatActivity, routes drawer item clicks to a DrawerMenuListener set
 * by its owner; a RootActivity.Presenter is field-injected through RootComponent. showLoading
 * locks the drawer closed while progress shows, and showContent unlocks it again; the no-result
 * and error states do nothing.
 */
package com.aldelin.fetchmyway.ui.root.view;

import android.content.Context;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.base.mvp.BaseView;
import com.aldelin.fetchmyway.ui.misc.BetterViewAnimator;
import com.aldelin.fetchmyway.ui.root.RootActivity;
import com.aldelin.fetchmyway.ui.root.RootComponent;

import javax.inject.Inject;

public class RootView extends DrawerLayout implements BaseView<RootComponent> {
    @Inject
    protected RootActivity.Presenter presenter;

    @InjectView(R.id.animator) BetterViewAnimator animator;

    private ActionBarDrawerToggle drawerToggle;
    private MenuItem loginOffMenuItem;
    @InjectView(R.id.drawer) protected NavigationView drawerView;

    /**
     * Null until setDrawerMenuListener is called; drawer clicks before that are dropped.
     */
    protected DrawerMenuListener drawerMenuListener;

    public RootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);

        // Guards setupDrawerMenu, which casts the context to RootActivity, so the drawer wiring
        // runs only for an activity context.
        if (getContext() instanceof AppCompatActivity) {
            setupDrawerMenu();
        }

    }

    /**
     * Clearing first is needed because inflateMenu adds items to the existing menu; without it
     * each refresh would append another copy of the drawer items.
     */
    public void refreshDrawer(){
        drawerView.getMenu().clear();
        drawerView.inflateMenu(R.menu.drawer);
    }



    public void changeToolbarHeader(int toolBarResId) {
    }


    /**
     * Opens or closes the left drawer depending on whether it is currently open.
     */
    public void toggleDrawer() {
        if(isDrawerOpen(Gravity.LEFT)){
            closeDrawer();
        }else
            openDrawer(Gravity.LEFT);
    }

    public interface Injector {
        void inject(RootView view);
    }
    public interface DrawerMenuListener {
        public void onItemClick(int menuId);
    }
    /**
     * menuId should be an item in the drawer menu; it is unboxed when passed to setCheckedItem, so
     * a null value throws.
     */
    public void selectMenu(Integer menuId){
        drawerView.setCheckedItem(menuId);
    }
    public void setDrawerMenuListener(DrawerMenuListener drawerMenuListener) {
        this.drawerMenuListener = drawerMenuListener;
    }

    @Override
    public void inject(RootComponent component) {
        component.inject(this);
    }

    private void setupDrawerMenu() {
        final RootActivity context = (RootActivity) getContext();

        drawerView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Passes the menu item's id. Returning true always marks the item as selected.
                if(drawerMenuListener!=null)drawerMenuListener.onItemClick(menuItem.getItemId());
                return true;
            }
        });


    }

    /**
     * Shows the drawer indicator only when the fragment back stack is empty: a count of 0 enables
     * it, and a count of 2 disables it.
     */
    private void syncActionBarArrowState() {
        int backStackEntryCount = ((AppCompatActivity) getContext()).getSupportFragmentManager().getBackStackEntryCount();
        drawerToggle.setDrawerIndicatorEnabled(backStackEntryCount == 0);
    }

    @Override
    public void showLoading() {
        // Locking closed keeps the drawer from being swiped open over the progress child while
        // loading.
        setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        animator.setDisplayedChildId(R.id.progress);
    }

    @Override
    public void showNoResult() {

    }

    @Override
    public void showContent() {
        setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        animator.setDisplayedChildId(R.id.content);
    }

    @Override
    public void showError(final int errorStringId, final OnClickListener onClickListener) {

    }

    /**
     * Closes the left drawer, the same side that toggleDrawer checks and opens.
     */
    public void closeDrawer(){
        closeDrawer(Gravity.LEFT);
    }
}
