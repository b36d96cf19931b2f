/*
 * Opens screens from whichever BaseActivity the inherited connector currently returns, which is
 * the most recently queued activity or else the first one attached. An activity screen becomes an
 * intent started from that activity. A fragment screen is either shown as a dialog tagged "dialog"
 * or replaced into a container view and tagged with its class name. goBack relies on those tags:
 * it dismisses the "dialog" fragment first, then pops the fragment back stack, and only then falls
 * back to the activity's own back handling. The three open methods differ in whether a back stack
 * entry is added, what it is named, and when an existing PlanningFragment is removed.
 */
package com.aldelin.fetchmyway.base.navigation.activity;

import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.aldelin.fetchmyway.base.mvp.BaseActivity;
import com.aldelin.fetchmyway.base.navigation.ActivityConnector;
import com.aldelin.fetchmyway.base.navigation.Screen;
import com.aldelin.fetchmyway.base.navigation.ScreenSwitcher;
import com.aldelin.fetchmyway.base.navigation.fragment.FragmentScreen;
import com.aldelin.fetchmyway.ui.planningcontainer.PlanningFragment;
import com.aldelin.fetchmyway.util.Tools;

import java.security.InvalidParameterException;

/**
 * Screen switcher that opens activities or fragments in the attached activity
 */
public class ActivityScreenSwitcher extends ActivityConnector<BaseActivity> implements ScreenSwitcher {

    /**
     * Open new activity or fragment
     * Note: fragment only replace other, does not hide e.g. apply run bottom navigation
     * @param screen screen what you want to open
     */
    @Override
    public Object open(Screen screen, boolean newStack, int containerViewId) {
        // Stays null when no activity is attached, so nothing opens and null is returned, even for
        // an unsupported screen type.
        Object screenCreated = null;
        BaseActivity activity = getAttachedObject();
        if (activity == null) return screenCreated;
        // For an activity screen the returned object is the current host activity, not the
        // activity being started.
        if (screen instanceof ActivityScreen) {
            screenCreated = activity;
            ActivityScreen activityScreen = (ActivityScreen) screen;
            final Intent intent = activityScreen.intent(activity);
            // The options from activityOptions are passed through, so transition settings come
            // from the screen itself.
            ActivityCompat.startActivity(activity, intent, activityScreen.activityOptions(activity));
        } else if (screen instanceof FragmentScreen) {
            // fragment() builds a new instance with its arguments already set, so it must run
            // before the transaction that adds it.
            Fragment fragment = ((FragmentScreen) screen).fragment();
            screenCreated = fragment;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Dialog fragments get the fixed tag "dialog", which is exactly what goBack searches
            // for.
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).show(fragmentManager, "dialog");
            } else {
                // An earlier PlanningFragment, found by its class-name tag, is removed only when
                // the incoming fragment is itself a PlanningFragment; the check compares full
                // class names, so a subclass does not match.
                if(fragment.getClass().getName().equals(PlanningFragment.class.getName())){
                    PlanningFragment planningFragment = (PlanningFragment) fragmentManager.findFragmentByTag(PlanningFragment.class.getName());
                    if(planningFragment != null){
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.remove(planningFragment);
                        // This removal is committed before the replace below, and committed
                        // transactions run in commit order, so the old instance is removed before
                        // the new one is added.
                        transaction.commit();
                    }
                }

                // Every replace tags the fragment with its class name, which the PlanningFragment
                // lookup depends on; addToBackStack(null) adds an unnamed entry that goBack can
                // pop but goBackTo cannot target by name.
                if (newStack) {
                    fragmentManager.beginTransaction()
                            .replace(containerViewId, fragment, fragment.getClass().getName())
                            .addToBackStack(null)
                            .commit();
                } else {
                    fragmentManager.beginTransaction()
                            .replace(containerViewId, fragment, fragment.getClass().getName())
                            .addToBackStack(null)
                            .commit();
                }
            }
        } else throw new InvalidParameterException("Only ActivityScreen objects allowed");
        return screenCreated;
    }

    /**
     * Works like the three-argument open, with two differences: any PlanningFragment found by its
     * tag is removed before every non-dialog fragment is opened, and the back stack entry is named
     * fragmentTag so that goBackTo can later pop back through it.
     */
    @Override
    public Object open(Screen screen, boolean newStack, int containerViewId, String fragmentTag) {
        Object screenCreated = null;
        BaseActivity activity = getAttachedObject();
        if (activity == null) return screenCreated;
        if (screen instanceof ActivityScreen) {
            screenCreated = activity;
            ActivityScreen activityScreen = (ActivityScreen) screen;
            final Intent intent = activityScreen.intent(activity);
            ActivityCompat.startActivity(activity, intent, activityScreen.activityOptions(activity));
        } else if (screen instanceof FragmentScreen) {
            Fragment fragment = ((FragmentScreen) screen).fragment();
            screenCreated = fragment;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).show(fragmentManager, "dialog");
            } else {

                    PlanningFragment planningFragment = (PlanningFragment) fragmentManager.findFragmentByTag(PlanningFragment.class.getName());
                    if(planningFragment != null){
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.remove(planningFragment);
                        transaction.commit();
                    }


                // Example: opening with fragmentTag "list" and then two more screens with other
                // tags gives three entries; goBackTo("list") pops all three, because the named
                // entry is popped inclusively.
                if (newStack) {
                    fragmentManager.beginTransaction()
                            .replace(containerViewId, fragment, fragment.getClass().getName())
                            .addToBackStack(fragmentTag)
                            .commit();
                } else {
                    fragmentManager.beginTransaction()
                            .replace(containerViewId, fragment, fragment.getClass().getName())
                            .addToBackStack(fragmentTag)
                            .commit();
                }
            }
        } else throw new InvalidParameterException("Only ActivityScreen objects allowed");
        return screenCreated;
    }

    /**
     * Uses the same routing as the four-argument open, including the unconditional
     * PlanningFragment removal, but the replace adds no back stack entry. goBack therefore does
     * not return to the replaced fragment; it pops an earlier entry or backs out of the activity
     * instead.
     */
    @Override
    public Object openNoBackStack(Screen screen, boolean newStack, int containerViewId) {
        Object screenCreated = null;
        BaseActivity activity = getAttachedObject();
        if (activity == null) return screenCreated;
        if (screen instanceof ActivityScreen) {
            screenCreated = activity;
            ActivityScreen activityScreen = (ActivityScreen) screen;
            final Intent intent = activityScreen.intent(activity);
            ActivityCompat.startActivity(activity, intent, activityScreen.activityOptions(activity));
        } else if (screen instanceof FragmentScreen) {
            Fragment fragment = ((FragmentScreen) screen).fragment();
            screenCreated = fragment;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).show(fragmentManager, "dialog");
            } else {

                PlanningFragment planningFragment = (PlanningFragment) fragmentManager.findFragmentByTag(PlanningFragment.class.getName());
                if(planningFragment != null){
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(planningFragment);
                    transaction.commit();
                }

                if (newStack) {
                    fragmentManager.beginTransaction()
                            .replace(containerViewId, fragment, fragment.getClass().getName())
                            .commit();
                } else {
                    fragmentManager.beginTransaction()
                            .replace(containerViewId, fragment, fragment.getClass().getName())
                            .commit();
                }
            }
        } else throw new InvalidParameterException("Only ActivityScreen objects allowed");
        return screenCreated;
    }

    @Override
    public void goBack() {
        // Checks in a fixed order: a "dialog" fragment is dismissed and nothing else happens;
        // otherwise one back stack entry is popped; with an empty stack the activity's
        // onBackPressed runs. Example: with a dialog open and two entries, the first call only
        // dismisses the dialog and the second pops one entry, leaving one.
        BaseActivity activity = getAttachedObject();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment dialogFragment = fragmentManager.findFragmentByTag("dialog");

            if (dialogFragment != null && dialogFragment instanceof DialogFragment) {
                ((DialogFragment) dialogFragment).dismiss();
                // Returning here skips the keyboard hiding below, which runs after a pop or after
                // onBackPressed.
                return;
            } else if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            } else {
                activity.onBackPressed();

            }

        }
        Tools.hideSoftKeyboard(activity);

    }

    /**
     * Pops the back stack down to the most recent entry named entryName and removes that entry
     * too; names come from fragmentTag in the four-argument open.
     */
    public void goBackTo (String entryName){
        BaseActivity activity = getAttachedObject();
        activity.getSupportFragmentManager().popBackStack(entryName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Makes the fragment that findFragmentById returns for containerViewId visible again, for
     * example one hidden earlier, in a single committed transaction.
     */
    public void show (int containerViewId){
        FragmentManager fragmentManager = getAttachedObject().getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(containerViewId);
        fragmentManager.beginTransaction().show(fragment).commit();
    }
}
