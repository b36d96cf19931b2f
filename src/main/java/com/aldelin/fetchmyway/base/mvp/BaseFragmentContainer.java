/*
 * BaseFragment adding hooks for back handling and popping its container.
 */
package com.aldelin.fetchmyway.base.mvp;

public abstract class BaseFragmentContainer extends BaseFragment {
    public abstract boolean shouldPopContainer();
    public abstract void onBack();
}
