/*
 * Opens fragment screens inside the child fragment manager of the BaseFragment the inherited
 * connector currently returns, so navigation stays nested in that fragment rather than in the
 * activity. Non-dialog fragments replace a container's content: open animates this and pushes a
 * named back stack entry, while openNoBackStack does neither. Dialogs use the tag "dialog", which
 * goBack dismisses before anything else. A listener registered through setListener is told the
 * back stack size after each change, and any screen that is not a FragmentScreen is rejected with
 * InvalidParameterException.
 */
package com.aldelin.fetchmyway.base.navigation.fragment;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.aldelin.fetchmyway.R;
import com.aldelin.fetchmyway.base.mvp.BaseFragment;
import com.aldelin.fetchmyway.base.navigation.ActivityConnector;
import com.aldelin.fetchmyway.base.navigation.Screen;
import com.aldelin.fetchmyway.base.navigation.ScreenSwitcher;
import com.aldelin.fetchmyway.util.Tools;

import java.security.InvalidParameterException;

/**
 * Screen switcher that opens fragments in the child fragment manager of the attached fragment
 */
public class FragmentScreenSwitcher extends ActivityConnector<BaseFragment> implements ScreenSwitcher {

    /**
     * Stored for reference; the back stack callback calls the listener captured as the setListener
     * parameter, not this field.
     */
    private onFragmentScreenSwitcherListener listener;

    /**
     * Requires an attached fragment, because it registers on that fragment's child manager
     * immediately.
     */
    public void setListener(onFragmentScreenSwitcherListener listener) {
        this.listener = listener;
        BaseFragment masterFragment = getAttachedObject();
        final FragmentManager fm = masterFragment.getChildFragmentManager();
        fm.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (listener != null) {
                    // Example: opening two screens gives counts 1 then 2, which calls onLastStack
                    // and then onAddToStack; popping back to one entry calls onLastStack again,
                    // and an empty stack calls neither.
                    if (fm.getBackStackEntryCount() == 1) {
                        listener.onLastStack();
                    } else if (fm.getBackStackEntryCount() > 1) {
                        listener.onAddToStack();
                    }
                }
            }
        });
    }
    /**
     * Open new activity or fragment
     * Note: fragment only replace other, does not hide e.g. apply run bottom navigation
     *
     * @param screen screen what you want to open
     */
    @Override
    public Object open(Screen screen, boolean newStack, int containerViewId) {
        // Delegates to the four-argument open with an empty entry name.
        return open(screen, newStack, containerViewId, "");
    }

    @Override
    public Object open(Screen screen, boolean newStack, int containerViewId, String fragmentTag) {
        Object screenCreated = null;
        BaseFragment masterFragment = getAttachedObject();
        // With no attached fragment nothing opens and null is returned, without checking the
        // screen type.
        if (masterFragment == null) return screenCreated;
        if (screen instanceof FragmentScreen) {
            Fragment fragment = ((FragmentScreen) screen).fragment();
            screenCreated = fragment;
            FragmentManager fragmentManager = masterFragment.getChildFragmentManager();
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).show(fragmentManager, "dialog");
            } else {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // The four animations apply to the entering and exiting fragments and, when the
                // entry is popped, to the returning and leaving ones; they must be set before
                // replace to affect it.
                fragmentTransaction.setCustomAnimations(R.anim.table_horizontal_right_in, R.anim.table_horizontal_left_out, R.anim.table_horizontal_left_int, R.anim.table_horizontal_right_out);
                if (newStack) {
                    fragmentTransaction
                            .replace(containerViewId, fragment, fragment.getClass().getName())
                            .addToBackStack(fragmentTag)
                            .commit();
                } else {
                    fragmentTransaction
                            .replace(containerViewId, fragment, fragment.getClass().getName())
                            .addToBackStack(fragmentTag)
                            .commit();
                }
            }
        } else throw new InvalidParameterException("Only FragmentScreen objects allowed");
        return screenCreated;
    }

    @Override
    public Object openNoBackStack(Screen screen, boolean newStack, int containerViewId) {
        // Works like open but with no animations and no back stack entry, so goBack cannot return
        // to the replaced fragment and the listener is not called for this change.
        Object screenCreated = null;
        BaseFragment masterFragment = getAttachedObject();
        if (masterFragment == null) return screenCreated;
        if (screen instanceof FragmentScreen) {
            Fragment fragment = ((FragmentScreen) screen).fragment();
            screenCreated = fragment;
            FragmentManager fragmentManager = masterFragment.getChildFragmentManager();
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).show(fragmentManager, "dialog");
            } else {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                if (newStack) {
                    fragmentTransaction
                            .replace(containerViewId, fragment, fragment.getClass().getName())
                            .commit();
                } else {
                    fragmentTransaction
                            .replace(containerViewId, fragment, fragment.getClass().getName())
                            .commit();
                }
            }
        } else throw new InvalidParameterException("Only FragmentScreen objects allowed");
        return screenCreated;
    }

    @Override
    public void goBack() {
        // Follows the same order as the activity switcher, but within the child manager: dismiss a
        // "dialog" fragment and stop, else pop one entry, else forward to the host activity's
        // onBackPressed. The keyboard is hidden only after a pop or after the forwarded back
        // press.
        BaseFragment masterFragment = getAttachedObject();
        if (masterFragment != null) {
            FragmentManager fragmentManager = masterFragment.getChildFragmentManager();
            Fragment dialogFragment = fragmentManager.findFragmentByTag("dialog");

            if (dialogFragment != null && dialogFragment instanceof DialogFragment) {
                ((DialogFragment) dialogFragment).dismiss();
                return;
            } else if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            } else {
                masterFragment.getActivity().onBackPressed();
            }
            Tools.hideSoftKeyboard(masterFragment.getActivity());
        }
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every entry in the child manager, undoing
     * each recorded replace; an attached fragment is expected here.
     */
    public void clearBackStack(){
        BaseFragment masterFragment = getAttachedObject();
        FragmentManager fragmentManager = masterFragment.getChildFragmentManager();
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Flags 0 keep the named entry: only entries above the most recent one called name are popped,
     * so its fragment stays shown. Example: with entries "a", "b" and "c", goBackTo("b") leaves
     * "a" and "b".
     */
    public void goBackTo(String name) {
        BaseFragment masterFragment = getAttachedObject();
        if (masterFragment != null) {
            FragmentManager fragmentManager = masterFragment.getChildFragmentManager();
            fragmentManager.popBackStack(name, 0);
            Tools.hideSoftKeyboard(masterFragment.getActivity());
        }
    }

    /**
     * Reports child back stack sizes: onLastStack when exactly one entry remains, onAddToStack
     * when more than one does.
     */
    public interface onFragmentScreenSwitcherListener{
        void onLastStack();
        void onAddToStack();
    }
}
